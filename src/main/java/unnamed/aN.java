/*
 * Static helpers: insert into a String array, read the clock, and record a data-model write with
 * the program's undo/redo manager.
 */
package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.undoredo.UndoableChanges;

public class aN {

    /**
     * position must be 0..original.length. For example, ["a","b"], "x", 1 gives ["a","x","b"].
     */
    public static String[] insert(String[] original, String newElement, int position) {
        // The copy is one longer; a position outside 0..length makes arraycopy throw
        // IndexOutOfBoundsException.
        String[] newArray = new String[original.length + 1];
        System.arraycopy(original, 0, newArray, 0, position);
        newArray[position] = newElement;
        // Elements from position onward shift one place right; with position equal to length
        // nothing moves and the new element goes last.
        System.arraycopy(original, position, newArray, position + 1, original.length - position);
        return newArray;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }


    /**
     * The write goes through UndoableDataChange so the edit is recorded with the undo/redo
     * manager.
     */
    public static void recordChange(ProgramAPIProvider apiProvider, DataModel dataModel, String key, Object value) {
        UndoRedoManager undoManager = apiProvider.getProgramAPI().getUndoRedoManager();
        UndoableChanges undoableChanges = new UndoableDataChange(dataModel, value, key);
        undoManager.recordChanges(undoableChanges);
    }


}
