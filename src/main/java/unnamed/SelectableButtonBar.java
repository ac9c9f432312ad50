/*
 * A dark blue bar of buttons grouped so that only one is selected at a time. Buttons are chosen by
 * index through the buttons vector and read back as the action command of the selection.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;

public final class SelectableButtonBar extends GridPanel {
    public final Vector buttons = new Vector();
    public final ButtonGroup buttonGroup = new ButtonGroup();
    public final FontMetrics fontMetrics;
    public final Dimension buttonSize;

    public SelectableButtonBar(Dimension size) {
        super(size.width, size.height, 2, true);
        // Buttons get a fixed width from the style spacing, with a height of -1.
        this.buttonSize = new Dimension(de.style().spacing().infoRowSpacing(), -1);
        de.style();
        this.setBackground(new Color(2, 33, 92));
        JButton button;
        // The font metrics come from a new JButton's default font.
        this.fontMetrics = (button = new JButton()).getFontMetrics(button.getFont());
    }

    /**
     * Indices at or above the button count are ignored. buttons must hold the grouped buttons in
     * the same order as buttonGroup.
     */
    public final void selectIndex(int index) {
        if (this.buttonGroup.getButtonCount() > index) {
            this.buttonGroup.setSelected(((SelectableButton)this.buttons.get(index)).getModel(), true);
        }

    }

    public final String getSelectedCommand() {
        // Returns an empty string when the group has no buttons or nothing is selected.
        return this.buttonGroup.getButtonCount() > 0 && this.buttonGroup.getSelection() != null ? this.buttonGroup.getSelection().getActionCommand() : "";
    }
}
