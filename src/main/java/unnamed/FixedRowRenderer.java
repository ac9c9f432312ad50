/*
 * One label, reused for every cell of a list, that takes the list's font and colours and a fixed
 * row size given at construction.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

final class FixedRowRenderer extends JLabel implements ListCellRenderer
{

    public FixedRowRenderer(Dimension dimension)
    {
        preferredSize = dimension;
        setOpaque(true);
        // 0 is SwingConstants.CENTER, which centres the text vertically.
        setVerticalAlignment(0);
    }

    @Override
	public final Component getListCellRendererComponent(JList jlist, Object obj, int i,
            boolean flag, boolean flag1)
    {
        // flag is the isSelected argument, so a selected row takes the list's selection colours.
        if(flag)
        {
            setBackground(jlist.getSelectionBackground());
            setForeground(jlist.getSelectionForeground());
        } else
        {
            setBackground(jlist.getBackground());
            setForeground(jlist.getForeground());
        }
        setFont(jlist.getFont());
        setPreferredSize(preferredSize);
        setIcon(null);
        // A null item shows as empty text rather than "null".
        if(obj == null)
            setText("");
        else
            setText(String.valueOf(obj));
        return this;
    }

    private final Dimension preferredSize;
}
