/*
 * Declares eight toolbar button ids, NEW through DELETE, used as keys of ToolbarPanel's button
 * map.
 */
package unnamed;

public enum ToolbarButton {
    NEW,
    RENAME,
    EXPORT,
    IMPORT,
    COPY,
    DEFAULT,
    RESET,
    DELETE,
}
