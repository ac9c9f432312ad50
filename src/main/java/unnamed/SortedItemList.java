/*
 * Shows the items of a StoredItemList in a Swing list, kept in name order by inserting each one at
 * its collated position. reload rebuilds the list from store.storedItems, restores the selection
 * and hands store.defaultTime() to the renderer. Every model edit is wrapped in detach and
 * reattach of the selection listeners, so those listeners react only to the explicit
 * setSelectedIndex calls or notifications that follow.
 */
package unnamed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * List of StoredItem items kept sorted by their Executable() text using the default-locale Collator. The
 * model is only edited while the selection listeners are detached.
 */
public final class SortedItemList extends JList {
    public ItemRowRenderer renderer;
    public StoredItemList store;
    public final DefaultListModel model = new DefaultListModel();
    private final Collator collator = Collator.getInstance();
    private ListSelectionListener selectionListener = null;

    public SortedItemList() {
        this.setModel(this.model);
        TrackerRegistry.sync();
    }

    @Override
    public final void addListSelectionListener(ListSelectionListener listener) {
        // Only the most recently registered listener is remembered, and reattachSelectionListener() restores only that
        // one.
        this.selectionListener = listener;
        super.addListSelectionListener(this.selectionListener);
    }

    public final void detachSelectionListeners() {
        ListSelectionListener[] listeners;
        int count = (listeners = this.getListSelectionListeners()).length;
        for(int i = 0; i < count; ++i) {
            super.removeListSelectionListener(listeners[i]);
        }
    }

    public final void reattachSelectionListener() {
        super.addListSelectionListener(this.selectionListener);
    }

    /**
     * Rebuilds the model from store.license_2. If the previously selected item is still present,
     * it is selected again. Otherwise the old index is lowered until it is below the new size.
     */
    public final void reload() {
        // The index and value are captured before the model is cleared, because clearing drops the
        // selection.
        int selectedIndex = this.getSelectedIndex();
        StoredItem selected = (StoredItem)this.getSelectedValue();
        ArrayList items = this.store.storedItems;
        // The model is cleared with listeners detached, so they do not see the selection vanish.
        this.detachSelectionListeners();
        this.model.removeAllElements();
        this.reattachSelectionListener();
        Iterator it = items.iterator();

        while(it.hasNext()) {
            StoredItem item = (StoredItem)it.next();
            this.insertItem(item);
        }

        if(selected != null) {
            int index;
            if ((index = this.model.indexOf(selected)) < 0) {
                // When the old item is gone, the old index is lowered until it fits. For example,
                // old index 4 with 3 items left drops to 2.
                for(; selectedIndex >= this.getModel().getSize(); --selectedIndex) {
                }

                this.setSelectedIndex(selectedIndex);
            } else {
                this.setSelectedIndex(index);
            }
        }

        // The renderer gets the default item's time as markedId. The value is -1 when no default
        // is set.
        long time = this.store.defaultTime();
        this.renderer.markedId = time;
    }

    public final void insertItem(StoredItem item) {
        this.detachSelectionListeners();
        this.insertSorted(item);
        this.reattachSelectionListener();
    }

    private void insertSorted(StoredItem item) {
        if (this.model.isEmpty()) {
            this.model.addElement(item);
        } else {
            String str1 = item.getName();
            int i = 0;

            for(int len = this.model.getSize(); i < len; ++i) {
                String str2 = ((StoredItem)this.model.get(i)).getName();
                // The new item goes before the first entry that collates after its name, so items
                // with equal names keep their insertion order, and an item goes last when no entry
                // collates after it. For example, with A and C listed, a new B stops at C and
                // lands at index 1.
                if (this.collator.compare(str2, str1) > 0) {
                    this.model.add(i, item);
                    return;
                }
            }

            this.model.addElement(item);
        }

    }

    public final void removeItem(StoredItem item) {
        for(int i = 0; i < this.model.getSize(); ++i) {
            // Entries match by exact name through String.compareTo, not the collator, so every
            // entry with that name is removed.
            if (((StoredItem)this.model.get(i)).getName().compareTo(item.getName()) == 0) {
                int index = this.model.indexOf(item);
                this.detachSelectionListeners();
                // the next entry moves into i, so i is looked at again
                this.model.remove(i--);
                this.reattachSelectionListener();
                int size = this.model.getSize();
                int newIndex;
                if(index >= size) {
                    // When the removed item was last, the one before it is selected. For example,
                    // removing index 2 of 3 leaves size 2, so index 1 is selected.
                    newIndex = index - 1;
                } else {
                    newIndex = index;
                }

                // When no index remains (the list is now empty, or item was not found by equals),
                // the remembered listener is notified directly with a range of -1.
                if(newIndex < 0) {
                    this.selectionListener.valueChanged(new ListSelectionEvent(this, -1, -1, false));
                } else {
                    this.setSelectedIndex(newIndex);
                }
            }
        }

    }

    public final void selectItem(StoredItem item) {
        int index;
        // An item not in the model by equals leaves the selection unchanged.
        if ((index = this.model.indexOf(item)) >= 0) {
            this.setSelectedIndex(index);
        }

    }
}
