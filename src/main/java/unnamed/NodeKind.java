/*
 * Names four node kinds as enum constants: playback, teach, track, tune.
 */
package unnamed;

public enum NodeKind {PLAYBACK, TEACH, TRACK, TUNE}
