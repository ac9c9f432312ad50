/*
 * Check box drawn as a switch: the off and on icons, each in an enabled and a disabled form, come
 * from one icon set, at natural size or scaled to a given dimension, with a one-pixel empty
 * border.
 */
package unnamed;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.border.EmptyBorder;

import galneza.app_utilities.gui.icon.GalnezaIcon;

public final class SwitchCheckBox extends JCheckBox {

    public SwitchCheckBox() {
        ImageIcon imageicon = GalnezaIcon.SWITCH_OFF_ENABLED.icon();
        ImageIcon imageicon1 = GalnezaIcon.SWITCH_OFF_DISABLED.icon();
        ImageIcon imageicon2 = GalnezaIcon.SWITCH_ON_ENABLED.icon();
        ImageIcon imageicon3 = GalnezaIcon.SWITCH_ON_DISABLED.icon();
        setIcon(imageicon);
        setDisabledIcon(imageicon1);
        setSelectedIcon(imageicon2);
        setDisabledSelectedIcon(imageicon3);
        setBorder(new EmptyBorder(1, 1, 1, 1));
    }

    public SwitchCheckBox(Dimension dimension) {
        setSize(dimension);
    }

    /**
     * Overrides Component.setSize(Dimension) without calling super, so the dimension only scales
     * the icons and the component's own size stays as it was.
     */
    public final void setSize(Dimension dimension) {
        ImageIcon imageicon = GalnezaIcon.SWITCH_OFF_ENABLED
                .scaledIcon(dimension);
        ImageIcon imageicon1 = GalnezaIcon.SWITCH_OFF_DISABLED
                .scaledIcon(dimension);
        ImageIcon imageicon2 = GalnezaIcon.SWITCH_ON_ENABLED
                .scaledIcon(dimension);
        ImageIcon imageicon3 = GalnezaIcon.SWITCH_ON_DISABLED
                .scaledIcon(dimension);
        setIcon(imageicon);
        setDisabledIcon(imageicon1);
        setSelectedIcon(imageicon2);
        setDisabledSelectedIcon(imageicon3);
        setBorder(new EmptyBorder(1, 1, 1, 1));
    }
}
