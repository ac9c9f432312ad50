/*
 * Flat, borderless Swing button with zero preferred size, so its layout has to size it.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JButton;

public final class ToolbarIconButton extends JButton {

    public ToolbarIconButton() {
        super();
        setBackground(de.style().darkColor());
        setFocusPainted(false);
        setBorderPainted(false);
        setContentAreaFilled(false);
        setPreferredSize(new Dimension(0, 0));
    }

    @Override
    protected void paintComponent(Graphics g) {

        // Pressed shows accent, released shows dark; the fill comes first so super.paintComponent
        // draws any icon or text over it.
        if (getModel().isPressed()) {
            g.setColor(de.style().accentColor());
        } else {
            g.setColor(de.style().darkColor());
        }
        g.fillRect(0, 0, getWidth(), getHeight());
        super.paintComponent(g);

    }
}
