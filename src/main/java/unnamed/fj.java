package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Two parallel lists: the entry at a given index in each belongs to the same message.
 */
public final class fj implements Serializable {
    private List Valid = new ArrayList();
    private List DaemonService = new ArrayList();

    public fj() {
        new HashMap();
    }

    /**
     * Appends one message and its arguments as a pair at the same index.
     */
    public final void license(fk fk, Object... objects) {
        this.Valid.add(fk);
        this.DaemonService.add(de.license(objects));
    }

    /**
     * Formats messages in insertion order, separator only between them. Two entries with ", " give
     * "a, b". No entries give "".
     */
    public final String license(Locale locale, String separator) {
        StringBuilder translatedString = new StringBuilder();
        int i = 0;
        int size = this.Valid.size();
        for (int index = 0; index < size; ++index) {
            fk fk = (fk) this.Valid.get(index);
            Object[] objects = (Object[]) this.DaemonService.get(index);
            MessageFormat mf = new MessageFormat(fk.license(locale), locale);
            translatedString.append(mf.format(objects));
            ++i;
            if (i < size) {
                translatedString.append(separator);
            }
        }

        return translatedString.toString();
    }
}
