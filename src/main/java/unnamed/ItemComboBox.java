/*
 * Shows one item kind's stored list as a combo box. On loadModel it rebuilds its entries, picks
 * the item held in the data model or a fallback, writes that choice back to the model, and marks
 * the list's default in the renderer. bindModel must run first, because loadModel uses the
 * renderer and programApi that it sets. Items are matched by getTime(), not by object identity.
 */
package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

import java.awt.Dimension;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.JComboBox;

public final class ItemComboBox extends JComboBox implements fF {

    /**
     * Comes from InstallationRegistry.itemStore, which is null for CALIBRATION.
     */
    final StoredItemList                owner;
    DataModel model;
    private ItemType       type;
    private ItemRenderer          renderer;
    ProgramAPIProvider programApi;
    private ItemListener          itemListener;

    public ItemComboBox(ItemType t) {
        super();
        type           = t;
        owner          = InstallationRegistry.itemStore(t);
        itemListener   = new StoredItemChoiceListener(this);
        addItemListener(itemListener);
        TrackerRegistry.sync();
    }

    @Override
    public final void bindModel(DataModel m, ProgramAPIProvider api) {
        model           = m;
        programApi      = api;
        // Renderer and combo share a width of 0 and the style's medium height. The marker icon row
        // is 4 smaller than the small size.
        Dimension d = new Dimension(0, de.style().mediumSize());
        renderer        = new ItemRenderer(d, de.style().smallSize() - 4);
        setRenderer(renderer);
        setPreferredSize(d);
    }


    @Override
    public final void loadModel(DataModel m) {
        model = m;

        // REBUILD ITEM LIST
        ArrayList<StoredItem> entries = owner.storedItems;
        // The listener is detached while the entries are cleared and re-added, so the rebuild
        // sends no item events to StoredItemChoiceListener. It is reattached before a selection is
        // made.
        removeItemListener(itemListener);
        removeAllItems();
        // Transmitter and conveyor lists get a fixed first entry ahead of the stored items; the
        // other kinds list only stored items.
        StoredItem first = switch (owner.type) {
            case TRANSMITTER -> new TransmitterFrame("Robot Base");
            case CONVEYOR -> new ConveyorItem("No Conveyor");
            default -> null;
        };
        if (first != null) addItem(first);
        for (StoredItem sig_r : entries) addItem(sig_r);
        addItemListener(itemListener);

        // SELECT ITEM CORRESPONDING TO THE CURRENT VALUE
        StoredItem selectedItem;
        // Fallback order: first the item found in the model. When the key holds -1 (nothing
        // stored), the list's default comes next. For joysticks, the first entry whose trackerKind
        // matches the current tracker type follows. Last comes the combo's own selection. A stored
        // id that matches no item goes straight to the combo's selection.
        if ((selectedItem = owner.findInModel(model)) == null) {
            if (model.get(owner.modelKey, -1L) == -1L) {
                // CASE NO ITEM HAS BEEN STORED IN THE DATAMODEL FOR THIS COMBO
                if ((selectedItem = owner.defaultItem()) == null) {
                    if (type == ItemType.JOYSTICK) {
                        Object item = null;
                        TrackerDeviceKind cast = InstallationRegistry.currentTrackerType();
                        for (int i = 0; i < this.getModel().getSize(); i++) {
                            item = this.getModel().getElementAt(i);
                            // The cast assumes every joystick entry is a JoystickPattern. On a
                            // match, break keeps item; otherwise item is reset to null.
                            if (cast == ((JoystickPattern) item).trackerKind) break;
                            item = null;
                        }
                        // After the rebuild, the combo's own selection is its first added entry,
                        // or null when it has none.
                        if ((selectedItem = ((StoredItem) item)) == null) selectedItem = (StoredItem) getSelectedItem();
                    } else selectedItem = (StoredItem) getSelectedItem();
                }
            } else selectedItem = (StoredItem) getSelectedItem();
        }

        // VALIDATE + COMMIT IF A VALID ITEM WAS FOUND
        if (selectedItem == null) return;
        if (selectedItem != null) {
            // The choice is written to the model before the combo shows it.
            owner.selectInModel(model, programApi, selectedItem);
            setSelectedItem(selectedItem);
        }
        // REFRESH RENDERER
        renderer.markedId = owner.defaultTime();
    }

    /**
     * Selects the list's own entry with the same getTime() as the argument. For example, a copy
     * with time 42 selects the stored instance with time 42. No match clears the selection, and a
     * null argument throws at item.getTime().
     */
    @Override public final void setSelectedItem(Object o1) {
        StoredItem item      = (StoredItem) o1;
        Object object = null;
        for (int i = 0; i < this.getModel().getSize(); i++) {
            object = this.getModel().getElementAt(i);
            if (item.getTime() == ((StoredItem) object).getTime()) break;
            // no match selects nothing
            object = null;
        }
        super.setSelectedItem(object);
    }
}
