package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class RenameCallback extends KeyboardInputCallback {
    private NameItem item;
    private CheckedNameList panel;

    RenameCallback(CheckedNameList panel, NameItem item) {
        this.panel = panel;
        this.item = item;
    }

    public final void onOk(Object value) {
        String newName = (String)value;
        RenameCallback self;
        // The list changes only when aE.license reports the rename as done; otherwise the item
        // keeps its old name.
        if (aE.license((self = this).item.name, newName, self.panel.source)) {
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

            // Covers an empty model after removal, where the loop above never runs.
            if (self.panel.model.indexOf(self.item) < 0) {
                self.panel.model.addElement(self.item);
            }

            // Selects the entry at its new position.
            self.panel.itemList.setSelectedIndex(self.panel.model.indexOf(self.item));
        }
    }
}
