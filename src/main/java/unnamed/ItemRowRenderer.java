package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import galneza.app_utilities.gui.icon.URIcon;

public final class ItemRowRenderer extends JPanel implements ListCellRenderer {
    private final JLabel textLabel;
    private final JLabel iconLabel;
    private final ImageIcon icon;
    /**
     * Integer.MIN_VALUE as a long, so no entry is marked until an id is set.
     */
    public long markedId = Integer.MIN_VALUE;

    public ItemRowRenderer(Dimension panelSize, int rowHeight) {
        this.icon = URIcon.DEFAULT_SELECTED.scaledIcon(new Dimension(-1, rowHeight));
        this.setOpaque(true);
        this.setLayout(new BorderLayout());
        this.setPreferredSize(panelSize);
        this.textLabel = new JLabel();
        // The two labels leave 5 px spare: a 300 px panel with a 24 px icon gives 266 + 29 = 295.
        this.textLabel.setPreferredSize(new Dimension(panelSize.width - this.icon.getIconWidth() - 10, panelSize.height));
        // The line-start and line-end positions follow component orientation.
        this.add(this.textLabel, BorderLayout.BEFORE_LINE_BEGINS);
        this.iconLabel = new JLabel();
        this.iconLabel.setPreferredSize(new Dimension(this.icon.getIconWidth() + 5, panelSize.height));
        this.add(this.iconLabel, BorderLayout.AFTER_LINE_ENDS);
    }

    public final Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean cellHasFocus) {
        if (selected) {
            this.setBackground(list.getSelectionBackground());
            this.setForeground(list.getSelectionForeground());
        } else {
            this.setBackground(list.getBackground());
            this.setForeground(list.getForeground());
        }

        this.setFont(list.getFont());
        // the labels draw the text, so they take the row's colour and font
        this.textLabel.setForeground(this.getForeground());
        this.textLabel.setFont(list.getFont());
        if (value == null) {
            return this;
        } else {
            // One panel paints every row, so a value that is not StoredItem keeps the previous row's
            // text and icon.
            if (value instanceof StoredItem) {
                StoredItem item = (StoredItem)value;
                this.textLabel.setText(item.getName());
                // Mark the entry whose id matches the selected one.
                if (item.getTime() == this.markedId) {
                    this.iconLabel.setIcon(this.icon);
                } else {
                    this.iconLabel.setIcon(null);
                }
            }

            return this;
        }
    }
}
