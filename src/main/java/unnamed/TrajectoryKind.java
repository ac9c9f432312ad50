/*
 * Kinds of stored trajectory; TrajectoryStore picks the file prefix by kind.
 */
package unnamed;

public enum TrajectoryKind {
    TRACK,
    TEACH
}
