/*
 * Builds the force-torque installation screen: an address row with a status icon, a smoothing
 * slider from 0 to 20, a sensor position panel with its button and, on software major version 5,
 * an illustration column. The contribution writes values in through setAddress, setSmoothing and
 * showSensorPosition, and reads them back from addressField, smoothingSlider and
 * getSensorPosition. The panel shows millimetres and degrees. getSensorPosition returns
 * millimetres and radians.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import galneza.app_utilities.gui.icon.URIcon;

/**
 * Installation view that reads its values through the ForceTorqueContribution passed to buildUI.
 */
public final class ForceTorqueView implements SwingInstallationNodeView {
	private final Dimension size;
	/**
	 * Set by buildUI. The listeners attached there reach the contribution through this field.
	 */
	ForceTorqueContribution nodeContribution;
	JFormattedTextField addressField;
	private JLabel statusIcon;
	StyledSlider smoothingSlider;
	JButton sensorPositionButton;
	PoseInputPanel sensorPositionPanel;

	public ForceTorqueView(Dimension dimension) {
		size = dimension;
	}

	public final void setAddress(String s) {
		addressField.setText(s);
	}

	public final double[] getSensorPosition() {
		double[] result = new double[6];
		double[] values = sensorPositionPanel.getValues();
		// Positions are copied unchanged in millimetres. Rotations go from degrees to radians, so
		// 90 becomes π/2.
		System.arraycopy(values, 0, result, 0, 3);
		// rotation components are converted from degrees to radians
		for (int i = 3; i < 6; i++)
			result[i] = values[i] / 180 * Math.PI;

		return result;
	}

	public final void showSensorPosition(double[] values) {
		// The values are pose values with a rotation vector, as stored on the tracker. PoseItem
		// converts them for display.
		PoseTransform pose = PoseTransform.fromRotationVectorValues(values);
		PoseItem converter = new PoseItem();
		pose.getValues(converter.poseValues);

		sensorPositionPanel.setValues(converter.valuesInMillimetresAndDegrees());
	}

	public final void setSmoothing(int i) {
		smoothingSlider.setValue(i);
	}

	/**
	 * Both icons use width -1 and the row height from de.style().smallSize().
	 */
	public final void setAddressReachable(boolean flag) {
		if (flag)
			statusIcon.setIcon(URIcon.APPROVE_CROPPED
					.scaledIcon(new Dimension(-1, de
							.style().smallSize())));
		else
			statusIcon.setIcon(URIcon.CANCEL_CROPPED
					.scaledIcon(new Dimension(-1, de
							.style().smallSize())));
	}

	/**
	 * The contribution must be a ForceTorqueContribution, or the cast fails.
	 */
	public final void buildUI(final JPanel panel, InstallationNodeContribution contribution) {
		nodeContribution = (ForceTorqueContribution) contribution;
		GridPanel layout = new GridPanel(size.width, size.height, 0, true);
		de.style();
		layout.setBackground(ColorPalette.lightColor());
		// The second column, as wide as the row item spacing, keeps column 0 apart from the
		// illustration.
		int columnWidth = de.style().spacing().rowItemSpacing();
		// When de.softwareMajorVersion() is 5, a third column 300 wide is added for the illustration and the
		// second row is 150 high instead of 120.
		if (de.softwareMajorVersion() == 5)
			layout.setSizes(new int[] { -1, columnWidth, 300 }, new int[]{
				(int)de.style().lineHeight(),
				150,
				-1,
				(int)de.style().lineHeight(),
				10
			});
		else
			layout.setSizes(new int[] { -1, columnWidth}, new int[]{
				(int)de.style().lineHeight(),
				120,
				-1,
				(int)de.style().lineHeight(),
				10
			});
		// section is reused for the address row, the smoothing block and the illustration. Each is
		// sized from the layout cell it fills.
		Object section = new GridPanel(layout.getColumnWidth(0), layout.getRowHeight(0));
		de.style();
		((GridPanel)section).setBackground(ColorPalette.lightColor());
		((GridPanel)section).setColumnSizes(new int[]{
			30, 200, 50, -1}, 1);
		// The heading goes in column 0, the address field in column 1 and the status icon in
		// column 2.
		JLabel nameLabel = new JLabel(Z.trackerIp());
		nameLabel.setFont(de.style().headingFont());
		((GridPanel)section).add(nameLabel, 0, 0);
		this.addressField = new JFormattedTextField();
		this.addressField.setColumns(10);
		this.addressField.setMinimumSize(new Dimension(
				140, de.style().smallSize()));
		((GridPanel)section).add(this.addressField, 1, 0);
		// The INFO icon shows until setAddressReachable swaps in approve or cancel.
		statusIcon = URIcon.INFO.scaledLabel(new Dimension(-1,
				de.style().smallSize()));
		((GridPanel)section).add(statusIcon, 2, 0);
		layout.add(((GridPanel)section), 0, 0);
		section = new GridPanel(layout.getColumnWidth(0), layout.getRowHeight(1));
		de.style();
		((GridPanel)section).setBackground(ColorPalette.lightColor());
		
		// On version 5 the description row is 50 high instead of 30, to match the taller smoothing
		// row.
		if (de.softwareMajorVersion() == 5)
			((GridPanel)section).setRowSizes(new int[] {
				(int)de.style().lineHeight(), 50, -1
				});
		else
			((GridPanel)section).setRowSizes(new int[] {
				(int)de.style().lineHeight(), 30, -1
			});
		
		JLabel titleLabel = new JLabel(Z.smoothingTitle());
		titleLabel.setFont(de.style().headingFont());
		((GridPanel)section).add(titleLabel, 0, 0);
		((GridPanel)section).add(new JLabel(Z.smoothingDescription()), 0, 1);
		smoothingSlider = new StyledSlider((byte)0);
		de.style();
		smoothingSlider.setBackground(ColorPalette.lightColor());
		smoothingSlider.trackColor = new Color(220, 220, 220);
		// The slider runs from 0 to 20, snaps to whole values and is labelled every 2.
		smoothingSlider.maximumValue = 20;
		smoothingSlider.snapping = true;
		smoothingSlider.setPaintLabels(true);
		smoothingSlider.setMajorTickSpacing(2);
		de.style();
		smoothingSlider.setFont(new BoldFonts().smallBoldFont());
		((GridPanel)section).add(smoothingSlider, 0, 2);
		layout.add(((GridPanel)section), 0, 1);
		sensorPositionPanel = new PoseInputPanel(Z.sensorPosition(),
				layout.getColumnWidth(0), layout.getRowHeight(2), false);
		de.style();
		sensorPositionPanel.setBackground(ColorPalette.lightColor());
		PanelSwitches.setEnabledDeep(sensorPositionPanel, Boolean.valueOf(true));
		// The pose panel fills the layout's flexible third row.
		layout.add(sensorPositionPanel, 0, 2, 1, 1);
		sensorPositionButton = new OutlineButton(Z.setSensorPosition());
		layout.add(sensorPositionButton, 0, 3, 1, 1);
		if (de.softwareMajorVersion() == 5) {
			section = new ImagePanel(
					layout.getColumnWidth(2),
					-1,
					"galneza/nptmimic/ResourceClasses/Illustrations/images/installation/FT_cal.gif");
			de.style();
			((ImagePanel)section)
					.setBackground(ColorPalette.lightColor());
			// The illustration spans column 2 over all five rows.
			layout.add((ImagePanel)section, 2, 0, 1, 5);
		}
		panel.add(layout);
		
		// Listeners are attached last because their handlers read addressField, nodeContribution and sensorPositionButton.
		addressField.addMouseListener(new FtAddressListener(this));
		sensorPositionButton.addActionListener(new SensorPositionListener(this));
	}

	/**
	 * The pose is read in metres and radians, as PoseItem keeps it, before it is converted and shown.
	 */
	static void showRobotPose(ForceTorqueView view, Pose pose) {
		PoseTransform transform;
		(transform = PoseTransform.fromRotationVectorValues(pose.toArray(Length.Unit.M, Angle.Unit.RAD))).invert();
		PoseItem converter = new PoseItem();
		transform.getValues(converter.poseValues);
		view.sensorPositionPanel.setValues(converter.valuesInMillimetresAndDegrees());
	}
}
