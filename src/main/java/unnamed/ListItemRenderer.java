/*
 * Renders a ModeColorList entry as text padded 20 pixels on every side, beside a ColorBlockIcon
 * built from the list and value, using the list's colors, font and orientation; paint then
 * underlines the entry if selected.
 */
package unnamed;

final class ListItemRenderer extends javax.swing.DefaultListCellRenderer
{
	public final java.awt.Component getListCellRendererComponent (javax.swing.JList list, Object obj, int index, boolean isSelected, boolean cellHasFocus)
	{
		setComponentOrientation (list.getComponentOrientation ());
		selected = isSelected;
		setBorder (new javax.swing.border.EmptyBorder (20, 20, 20, 20));

		setBackground (list.getBackground ());
		setForeground (list.getForeground ());

		// Throws ClassCastException if the list is not a ModeColorList.
		ModeColorList list1 = (ModeColorList) list;
		setIcon ( new ColorBlockIcon( list1, obj ) );

		setText (obj == null ? "" : obj.toString ());
		setEnabled (list.isEnabled ());
		setFont (list.getFont ());

		return this;
	}

	public final void paint (java.awt.Graphics graphics)
	{
		super.paint (graphics);
		// underline the selected entry
		if (selected)
		{
			graphics.setColor (new java.awt.Color (98, 195, 233));
			// The bar starts at x 15, y 38 and is underlineWidth (90) pixels wide and 2 high.
			graphics.fillRect (15, 38, underlineWidth, 2);
		}
	}

	/**
	 * Set by each getListCellRendererComponent call and read by the following paint, so it
	 * reflects the most recently configured cell.
	 */
	private boolean	selected		= false;
	private int		underlineWidth	= 90;
}
