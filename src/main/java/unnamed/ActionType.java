/*
 * Declares eight enum constants naming actions, NEW through DELETE.
 */
package unnamed;

public enum ActionType {
    NEW,
    RENAME,
    EXPORT,
    IMPORT,
    COPY,
    DEFAULT,
    RESET,
    DELETE,
}
