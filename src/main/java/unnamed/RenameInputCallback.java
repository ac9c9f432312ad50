/*
 * Applies a name typed on the keyboard to a stored item, unless the given names already contain
 * it, in which case an information dialog is shown instead.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.util.ArrayList;

import javax.swing.JOptionPane;

final class RenameInputCallback extends KeyboardInputCallback {

    private ArrayList names;
    private StoredItem item;
    private ItemListPanel owner;

    RenameInputCallback(ItemListPanel editableNameBox, ArrayList names,
            StoredItem selected) {
        super();
        owner = editableNameBox;
        this.names = names;
        item = selected;
    }

    public final void onOk(Object value) {
        String keyboardInput;
        // The check is an exact String match, so a name that differs only in letter case passes.
        if (names.contains(keyboardInput = (String) value)) {
            JOptionPane.showMessageDialog(null, lPt3.newNameInfo(1) + " '"
                    + keyboardInput + "' " + lPt3.newNameInfo(2),
                    "Name already used", JOptionPane.INFORMATION_MESSAGE);
        } else {
            // The item is removed under its old name before it is renamed, then stored, reinserted
            // and reselected, so the list shows the new name and keeps it selected.
            owner.license.removeItem(item);
            item.setName(keyboardInput);
            owner.valid_2.addOrReplace(item);
            owner.license.insertItem(item);
            owner.license.selectItem(item);
        }
    }
}
