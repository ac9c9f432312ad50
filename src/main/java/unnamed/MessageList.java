/*
 * Collects localized patterns with their arguments and renders them as one string. addMessage
 * appends to two parallel lists at the same index, and getMessage walks them in insertion order,
 * formatting each pattern for the locale with MessageFormat.
 */
package unnamed;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class MessageList implements Serializable {
    /**
     * Kept index-aligned with arguments.
     */
    private List patterns = new ArrayList();
    private List arguments = new ArrayList();

    public MessageList() {
        new HashMap();
    }

    public final void addMessage(LocalizedPattern fk, Object... objects) {
        this.patterns.add(fk);
        this.arguments.add(de.flatten(objects));
    }

    public final String getMessage(Locale locale, String separator) {
        StringBuilder translatedString = new StringBuilder();
        int i = 0;
        int size = this.patterns.size();
        for (int index = 0; index < size; ++index) {
            LocalizedPattern fk = (LocalizedPattern) this.patterns.get(index);
            Object[] objects = (Object[]) this.arguments.get(index);
            MessageFormat mf = new MessageFormat(fk.getLocalizedString(locale), locale);
            translatedString.append(mf.format(objects));
            ++i;
            // Separators go only between messages: three messages give two, and no messages give
            // an empty string.
            if (i < size) {
                translatedString.append(separator);
            }
        }

        return translatedString.toString();
    }
}
