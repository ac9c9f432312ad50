/*
 * Draws list entries with one reused opaque label of fixed preferred size. A StoredItem shows its
 * name, with the scaled icon when its getTime() equals markedId; null shows empty text and any
 * other value its toString. Colours follow the list's selection state.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import galneza.app_utilities.gui.icon.URIcon;

public final class ItemRenderer extends JLabel implements ListCellRenderer {

    private final ImageIcon icon;
    private final Dimension size;

    // entries whose getTime() equals this key are shown with the icon
    public  long markedId;

    public ItemRenderer(Dimension dimension, int iconHeight) {
        // Integer.MIN_VALUE widened to long; no row shows the icon unless getTime() returns exactly
        // this.
        markedId = Integer.MIN_VALUE;
        icon = URIcon.DEFAULT_SELECTED.scaledIcon(new Dimension(-1, iconHeight));
        size = dimension;
        setOpaque(true);
        setVerticalAlignment(CENTER);
    }

    public final Component getListCellRendererComponent(JList jlist,
            Object value, int index, boolean isSelected, boolean cellHasFocus) {

        // The same label serves every row, so colours and font are set again on each call.
        if (isSelected) {
            setBackground(jlist.getSelectionBackground());
            setForeground(jlist.getSelectionForeground());
        } else {
            setBackground(jlist.getBackground());
            setForeground(jlist.getForeground());
        }
        setFont(jlist.getFont());
        setPreferredSize(size);
        if (value == null) {
            setText("");
        } else if (value instanceof StoredItem) {
            StoredItem entry;
            // Cleared first so a marked row's icon does not carry over to the next StoredItem
            // drawn.
            setIcon(null);
            if ((entry = (StoredItem) value).getTime() == markedId) {
                setIcon(icon);
            }
            setText(entry.getName());
        } else {
            setText(value.toString());
        }
        return this;
    }
}
