/*
 * Combo box whose closed box and every list row share one preferred size: width 0 and the height
 * given.
 */
package unnamed;

import java.awt.Dimension;

import javax.swing.JComboBox;

public final class FixedRowComboBox extends JComboBox
{

    public FixedRowComboBox(int i)
    {
        Dimension dimension = new Dimension(0, i);
        setRenderer(new FixedRowRenderer(dimension));
        setPreferredSize(dimension);
    }
}
