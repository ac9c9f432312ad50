package unnamed;

import java.awt.Dimension;

import javax.swing.JComboBox;

public final class aY extends JComboBox
{

    /**
     * i sets the height of the closed box and of every list row.
     */
    public aY(int i)
    {
        Dimension dimension = new Dimension(0, i);
        setRenderer(new aZ(dimension));
        setPreferredSize(dimension);
    }
}
