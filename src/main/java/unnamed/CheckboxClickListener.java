/*
 * Mouse listener for a CheckedNameList that flips an entry's checked flag when a click falls in
 * the checkbox strip at the list's right edge, then updates the panel's select-all box to match.
 * It reads and writes the panel's package-visible fields directly, so it relies on the panel's
 * model holding NameItem objects.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CheckboxClickListener extends MouseAdapter {

    private CheckedNameRenderer renderer;
    private CheckedNameList panel;


    CheckboxClickListener(CheckedNameList panel, CheckedNameRenderer renderer) {
        this.panel = panel;
        this.renderer = renderer;
    }

    // Toggles the entry when the click lands on the checkbox column at the right edge.
    public final void mouseClicked(MouseEvent me) {
        Point p = me.getPoint();
        // The strip is measured from the panel width minus 10 px, the width the panel gives its
        // vertical scrollbar; with width 300 and icon width 16, only clicks with x above 274
        // count.
        if (panel.listSize.getWidth() - 10.0D - p.getX() < (double)this.renderer.getIconWidth()) {
            int index = panel.itemList.locationToIndex(p);
            // an empty list has no entry to toggle
            if (index < 0) {
                return;
            }
            NameItem item = (NameItem)panel.model.get(index);
            item.selected = !item.selected;
            if (index == panel.itemList.getSelectedIndex()) {
                panel.itemList.repaint();
            }

            // Select-all ends up checked only when the count of checked names equals the model
            // size; an empty model clears it.
            if (panel.model.getSize() > 0) {
                panel.selectAllBox.setSelected(panel.model.getSize() == panel.getCheckedNames().length);
            } else {
                panel.selectAllBox.setSelected(false);
            }
        }

    }
}
