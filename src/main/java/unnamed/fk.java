package unnamed;

import java.io.Serializable;
import java.util.Locale;

/**
 * Supplies a per-locale pattern, which fj passes to MessageFormat.
 */
public interface fk extends Serializable {
    String license(Locale locale);
}
