/*
 * Renders list cells as a name on the leading side and a checkbox icon on the trailing side. The
 * icons are scaled once to iconHeight, with their width following the aspect ratio. The same
 * component serves every cell, so each call resets the colours, font and size before filling the
 * labels from a NameItem.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import galneza.nptmimic.ResourceClasses.Illustrations.MimicIcon;

public final class CheckedNameRenderer extends JLabel implements ListCellRenderer
{
	private final JLabel nameLabel;
	private final JLabel iconLabel;
	private final ImageIcon checkedIcon;
	private final ImageIcon uncheckedIcon;
	private final Dimension cellSize;



	public CheckedNameRenderer(Dimension size, int iconHeight)
	{
		checkedIcon = MimicIcon.CHECKBOX_CHECKED.scaledIcon(new Dimension(-1, iconHeight));
		uncheckedIcon = MimicIcon.CHECKBOX_UNCHECKED.scaledIcon(new Dimension(-1, iconHeight));
		cellSize = size;
		setOpaque(true);
		setLayout(new BorderLayout());
		setPreferredSize(cellSize);
		nameLabel = new JLabel();
		// The name label gets the cell width minus the icon width and 10 px: a 300 px cell with a
		// 20 px icon leaves 280 px.
		nameLabel.setPreferredSize(new Dimension(cellSize.width - checkedIcon.getIconWidth() - 10, cellSize.height));
		add(nameLabel, BorderLayout.BEFORE_LINE_BEGINS);
		iconLabel = new JLabel();
		iconLabel.setPreferredSize(new Dimension(getIconWidth(), cellSize.height));
		add(iconLabel, BorderLayout.AFTER_LINE_ENDS);
	}



	public final int getIconWidth()
	{
		// The width of the checked icon plus 5 px of padding; the trailing label is sized by it.
		return checkedIcon.getIconWidth() + 5;
	}



	@Override
	public final Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		if(isSelected)
		{
			de.style();
			setBackground(new Color(229, 233, 241));
			setForeground(list.getSelectionForeground());
		}
		else
		{
			setBackground(list.getBackground());
			setForeground(list.getForeground());
		}

		setFont(list.getFont());
		setPreferredSize(cellSize);

		// A null value clears only this component's own text; nameLabel and iconLabel keep what
		// the previous cell set.
		if(value == null)
		{
			setText("");
			return this;
		}

		// Values that are not NameItem leave both labels unchanged.
		if(value instanceof NameItem)
		{
			final NameItem item = (NameItem)value;

			nameLabel.setText(item.name);

			if(item.selected)
				iconLabel.setIcon(checkedIcon);
			else
				iconLabel.setIcon(uncheckedIcon);
		}

		return this;
	}
}
