/*
 * Mutable name with a checked flag that starts unchecked; CheckedNameList keeps one per list row.
 */
package unnamed;

public final class NameItem {
    public String name;
    public boolean selected;

    public NameItem(String name) {
        this.name = name;
        this.selected = false;
    }
}
