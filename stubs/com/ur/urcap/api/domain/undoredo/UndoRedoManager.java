// Stand-in for the pendant's plug-in API: only what the project calls.
package com.ur.urcap.api.domain.undoredo;

public interface UndoRedoManager {
	/** Applies the changes and keeps them as one undoable step. */
	void recordChanges(UndoableChanges changes);
}
