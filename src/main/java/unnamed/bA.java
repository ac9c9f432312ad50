package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;

public final class bA extends ba {
    public final Vector license_2 = new Vector();
    public final ButtonGroup license_3 = new ButtonGroup();
    public final FontMetrics license;
    public final Dimension Executable;

    public bA(Dimension size) {
        super(size.width, size.height, 2, true);
        this.Executable = new Dimension(de.style().spacing().infoRowSpacing(), -1);
        de.style();
        this.setBackground(new Color(2, 33, 92));
        JButton button;
        // Text measurements use the default font of a throwaway JButton.
        this.license = (button = new JButton()).getFontMetrics(button.getFont());
    }

    /**
     * Indices at or above the button count are ignored. buttons must hold the grouped buttons in
     * the same order as buttonGroup.
     */
    public final void this__2(int index) {
        if (this.license_3.getButtonCount() > index) {
            this.license_3.setSelected(((bO)this.license_2.get(index)).getModel(), true);
        }

    }

    public final String lPT1() {
        // Returns an empty string when there are no buttons or none is selected.
        return this.license_3.getButtonCount() > 0 && this.license_3.getSelection() != null ? this.license_3.getSelection().getActionCommand() : "";
    }
}
