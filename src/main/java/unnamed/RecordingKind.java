package unnamed;

/**
 * Kind of recording a job runner saves: none, a tracked path or a taught path.
 */
public enum RecordingKind {NONE, TRACK, TEACH}
