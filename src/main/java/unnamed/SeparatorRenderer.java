/*
 * Draws list entries as text labels. An entry that is a JSeparator is returned as its own
 * component, so a list can show dividers between its items.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSeparator;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

public final class SeparatorRenderer extends JLabel implements ListCellRenderer
{

    public SeparatorRenderer()
    {
        setOpaque(true);
        setBorder(new EmptyBorder(1, 1, 1, 1));
    }

    @Override
	public final Component getListCellRendererComponent(JList jlist, Object obj, int i,
            boolean flag, boolean flag1)
    {
        // A null entry shows as empty text.
        String s = obj != null ? obj.toString() : "";
        if(obj instanceof JSeparator)
        {
            return (JSeparator)obj;
        } else
        {
            // flag is the row's selected state. Colours and font come from the list, so text rows
            // match its look.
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
            setText(s);
            return this;
        }
    }



}
