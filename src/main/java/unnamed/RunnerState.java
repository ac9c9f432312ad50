package unnamed;

/**
 * States of the job runners' state machines.
 */
public enum RunnerState {IDLE, TRACK, TRACK_RECORD, TRACK_RECORD_IDLE, RECORD, MOVE_FWD, MOVE_BWD, SLOWDOWN, ALIGN, RESTART_LOOP, CONTINUE_PROGRAM, STOP_PROGRAM}
