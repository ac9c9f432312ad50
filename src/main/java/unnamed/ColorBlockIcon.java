/*
 * Paints a solid 9x16 block in the colour that colors.License maps to the string form of key. The
 * colour is looked up on each paint, so a change in the map shows on the next repaint.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

final class ColorBlockIcon implements Icon {

    private ModeColorList colors;
    private Object key;

    ColorBlockIcon(ModeColorList colors, Object key) {
        this.colors = colors;
        this.key = key;
    }

    @Override
    public void paintIcon(Component c, Graphics g, int left, int top) {
        g.setColor((Color)colors.License.get(key.toString()));
        g.fillRect(left, top, getIconWidth(), getIconHeight());
    }

    @Override
    public int getIconWidth(){
        return 9;
    }

    @Override
    public int getIconHeight(){
        return 16;
    }
}
