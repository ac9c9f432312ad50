package unnamed;

import java.awt.Color;
import java.util.Map;

import javax.swing.JList;

/**
 * One row of modes, each drawn with the colour the map gives its name.
 */
public final class ModeColorList extends JList {
	/** The colour of each mode, keyed by its name; the keys are the items, in map order. */
	public final Map<String, Color> License;

	public ModeColorList(Map<String, Color> colors) {
		super(colors.keySet().toArray());
		License = colors;
		setCellRenderer(new ListItemRenderer());
		setLayoutOrientation(HORIZONTAL_WRAP);
		setVisibleRowCount(1);
	}
}
