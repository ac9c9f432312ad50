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
public final class COM7 {
	private final PlaneCollector planes = new PlaneCollector();
	public JPanel daemon;
	public Color license_3;
	public JCheckBox license_2;
	public JCheckBox daemon_2;
	public JCheckBox Executable;
	public JCheckBox License_2;
	public JCheckBox Daemon;
	public JCheckBox valid;
	public JComboBox License;



	/**
	 * Builds the panel at the given size, on the background license_3: the title, the switches of
	 * the translations and of the rotations on two rows, and the frame selector.
	 */
	public final void license(final Dimension size)
	{
		final GridPanel panel = new GridPanel(size.width, size.height, 0, true);
		panel.setBackground(license_3);
		final int row = de.style().mediumSize();
		panel.setSizes(new int[] { -1, -1, -1 }, new int[] { row, row, row, row, -1 });

		final JLabel title = new JLabel(Lpt3.constrainMovements());
		title.setFont(de.style().headingFont());
		panel.add(title, 0, 0, 3, 1);
		license_2 = axis(Lpt3.posX(), panel, 0, 1);
		daemon_2 = axis(Lpt3.posY(), panel, 1, 1);
		Executable = axis(Lpt3.posZ(), panel, 2, 1);
		License_2 = axis(Lpt3.rotRx(), panel, 0, 2);
		Daemon = axis(Lpt3.rotRy(), panel, 1, 2);
		valid = axis(Lpt3.rotRz(), panel, 2, 2);
		License = new JComboBox();
		License.setFont(de.style().headingFont());
		License.addItem(BASE);
		panel.add(License, 0, 3, 3, 1);
		daemon = panel;
	}



	private JCheckBox axis(final String name, final GridPanel panel, final int column, final int row)
	{
		final JCheckBox box = new JCheckBox(name);
		box.setFont(de.style().headingFont());
		box.setBackground(license_3);
		panel.add(box, column, row);
		return box;
	}



	/**
	 * One entry per axis, in the order x, y, z, rx, ry, rz: 1 keeps the axis, 0 holds it.
	 */
	public final void license(final int[] axes)
	{
		final JCheckBox[] boxes = boxes();
		for(int i = 0; i < boxes.length; i++)
			boxes[i].setSelected(axes[i] != 0);
	}



	public final int[] license()
	{
		final JCheckBox[] boxes = boxes();
		final int[] axes = new int[boxes.length];
		for(int i = 0; i < boxes.length; i++)
			axes[i] = boxes[i].isSelected() ? 1 : 0;
		return axes;
	}



	private JCheckBox[] boxes()
	{
		return new JCheckBox[] { license_2, daemon_2, Executable, License_2, Daemon, valid };
	}



	/**
	 * Selects the frame of that name; a name no longer listed leaves the selection.
	 */
	public final void Executable(final String frame)
	{
		License.setSelectedItem(frame);
	}



	/**
	 * Lists the robot base and the feature planes of the installation again. The listeners are
	 * detached meanwhile, so refilling tells nobody of a selection.
	 */
	public final void return__2()
	{
		final ItemListener[] listeners = License.getItemListeners();
		for(ItemListener listener : listeners)
			License.removeItemListener(listener);
		final Object selected = License.getSelectedItem();
		planes.refresh();
		License.removeAllItems();
		License.addItem(BASE);
		for(Object plane : planes.planes)
			License.addItem(((PlaneEntry)plane).name);
		License.setSelectedItem(selected);
		for(ItemListener listener : listeners)
			License.addItemListener(listener);
	}



	/**
	 * The switches and the selector can be changed only while enabled.
	 */
	public final void int__2(final boolean enabled)
	{
		for(JCheckBox box : boxes())
			box.setEnabled(enabled);
		License.setEnabled(enabled);
	}



	/**
	 * Puts the rotation of the selected feature plane into pose. False for the first entry, which
	 * is no plane: the caller then supplies the frame.
	 */
	public final boolean License(final PoseTransform pose)
	{
		final Object frame = License.getSelectedItem();
		return frame != null && planes.applyPlane(frame.toString(), pose);
	}



	private static final String BASE = "Robot base";
}
