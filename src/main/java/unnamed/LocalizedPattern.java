package unnamed;

import java.io.Serializable;
import java.util.Locale;

/**
 * Supplies a per-locale pattern, which MessageList passes to MessageFormat.
 */
public interface LocalizedPattern extends Serializable {
    String getLocalizedString(Locale locale);
}
