/*
 * Handles text confirmed on the on-screen keyboard in one of two modes set by the constructor.
 * With a CheckedNameList it renames a NameItem through TrajectoryStore and moves it to its sorted
 * place in the model. With an ItemListPanel it copies the selected StoredItem under the new name.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.util.ArrayList;

import javax.swing.JOptionPane;

final class RenameCallback extends KeyboardInputCallback {

    private ArrayList names;
    private StoredItem Item;
    private ItemListPanel owner;
    private NameItem item;
    private CheckedNameList panel;

    RenameCallback(ItemListPanel editableNameBox, ArrayList names,
            StoredItem selected) {
        super();
        owner = editableNameBox;
        this.names = names;
        Item = selected;
    }

    RenameCallback(CheckedNameList panel, NameItem item) {
        this.panel = panel;
        this.item = item;
    }

    /**
     * Only the two-argument constructor sets panel, so its presence picks the mode.
     */
    public final void onOk(Object value) {
        if (panel != null) {
            String newName = (String)value;
            RenameCallback self;
            // The list changes only when TrajectoryStore.rename reports the rename as done; otherwise the item
            // keeps its old name.
            if (TrajectoryStore.rename((self = this).item.name, newName, self.panel.source)) {
                self.panel.model.removeElement(self.item);
                self.item.name = newName;

                // Re-insert the renamed entry at its sorted position.
                for(int i = 0; i < self.panel.model.getSize(); ++i) {
                    String cmp = ((NameItem)self.panel.model.get(i)).name;
                    if (self.panel.collator.compare(cmp, self.item.name) > 0) {
                        self.panel.model.add(i, self.item);
                        break;
                    }

                    if (i == self.panel.model.getSize() - 1) {
                        self.panel.model.addElement(self.item);
                        break;
                    }
                }

                // An empty model skips the loop; this appends the item.
                if (self.panel.model.indexOf(self.item) < 0) {
                    self.panel.model.addElement(self.item);
                }

                self.panel.itemList.setSelectedIndex(self.panel.model.indexOf(self.item));
            }
            return;
        }
        String keyboardInput;
        // An exact duplicate only shows a message.
        if (names.contains(keyboardInput = (String) value)) {
            JOptionPane.showMessageDialog(null, lPt3.newNameInfo(1) + " '"
                    + keyboardInput + "' " + lPt3.newNameInfo(2),
                    "Name already used", JOptionPane.INFORMATION_MESSAGE);
        } else {
            StoredItem target;
            // A null copy changes nothing.
            if ((target = Item.copy())
                    != null) {
                target.updateTime();
                target.setName(keyboardInput);
                owner.valid_2.add(target);
                owner.license.insertItem(target);
                owner.license.selectItem(target);
            }
        }
    }
}
