package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * "Constrain movements" panel of the Track and Tune views: a switch per axis (x, y, z, rx, ry,
 * rz) and the frame the axes are taken in: the first entry, or a feature plane of the installation.
 */
public final class ConstraintPanel {
	private final PlaneCollector planes = new PlaneCollector();
	public JPanel content;
	public Color background;
	public JCheckBox xBox;
	public JCheckBox yBox;
	public JCheckBox zBox;
	public JCheckBox rxBox;
	public JCheckBox ryBox;
	public JCheckBox rzBox;
	public JComboBox frameSelector;



	/**
	 * Builds the panel at the given size, on the background colour: the title, the switches of
	 * the translations and of the rotations on two rows, and the frame selector.
	 */
	public final void build(final Dimension size)
	{
		final GridPanel panel = new GridPanel(size.width, size.height, 0, true);
		panel.setBackground(background);
		final int row = de.style().mediumSize();
		panel.setSizes(new int[] { -1, -1, -1 }, new int[] { row, row, row, row, -1 });

		final JLabel title = new JLabel(Lpt3.constrainMovements());
		title.setFont(de.style().headingFont());
		panel.add(title, 0, 0, 3, 1);
		xBox = axis(Lpt3.posX(), panel, 0, 1);
		yBox = axis(Lpt3.posY(), panel, 1, 1);
		zBox = axis(Lpt3.posZ(), panel, 2, 1);
		rxBox = axis(Lpt3.rotRx(), panel, 0, 2);
		ryBox = axis(Lpt3.rotRy(), panel, 1, 2);
		rzBox = axis(Lpt3.rotRz(), panel, 2, 2);
		frameSelector = new JComboBox();
		frameSelector.setFont(de.style().headingFont());
		frameSelector.addItem(BASE);
		panel.add(frameSelector, 0, 3, 3, 1);
		content = panel;
	}



	private JCheckBox axis(final String name, final GridPanel panel, final int column, final int row)
	{
		final JCheckBox box = new JCheckBox(name);
		box.setFont(de.style().headingFont());
		box.setBackground(background);
		panel.add(box, column, row);
		return box;
	}



	/**
	 * One entry per axis, in the order x, y, z, rx, ry, rz: 1 keeps the axis, 0 holds it.
	 */
	public final void setAxes(final int[] axes)
	{
		final JCheckBox[] boxes = boxes();
		for(int i = 0; i < boxes.length; i++)
			boxes[i].setSelected(axes[i] != 0);
	}



	public final int[] axes()
	{
		final JCheckBox[] boxes = boxes();
		final int[] axes = new int[boxes.length];
		for(int i = 0; i < boxes.length; i++)
			axes[i] = boxes[i].isSelected() ? 1 : 0;
		return axes;
	}



	private JCheckBox[] boxes()
	{
		return new JCheckBox[] { xBox, yBox, zBox, rxBox, ryBox, rzBox };
	}



	/**
	 * Selects the frame of that name; a name no longer listed leaves the selection.
	 */
	public final void selectFrame(final String frame)
	{
		frameSelector.setSelectedItem(frame);
	}



	/**
	 * Lists the robot base and the feature planes of the installation again. The listeners are
	 * detached meanwhile, so refilling tells nobody of a selection.
	 */
	public final void reloadFrames()
	{
		final ItemListener[] listeners = frameSelector.getItemListeners();
		for(ItemListener listener : listeners)
			frameSelector.removeItemListener(listener);
		final Object selected = frameSelector.getSelectedItem();
		planes.refresh();
		frameSelector.removeAllItems();
		frameSelector.addItem(BASE);
		for(Object plane : planes.planes)
			frameSelector.addItem(((PlaneEntry)plane).name);
		frameSelector.setSelectedItem(selected);
		for(ItemListener listener : listeners)
			frameSelector.addItemListener(listener);
	}



	/**
	 * The switches and the selector can be changed only while enabled.
	 */
	public final void setControlsEnabled(final boolean enabled)
	{
		for(JCheckBox box : boxes())
			box.setEnabled(enabled);
		frameSelector.setEnabled(enabled);
	}



	/**
	 * Puts the rotation of the selected feature plane into pose. False for the first entry, which
	 * is no plane: the caller then supplies the frame.
	 */
	public final boolean applySelectedPlane(final PoseTransform pose)
	{
		final Object frame = frameSelector.getSelectedItem();
		return frame != null && planes.applyPlane(frame.toString(), pose);
	}



	private static final String BASE = "Robot base";
}
