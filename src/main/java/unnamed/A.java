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
 * Installation view that reads its values through the x contribution passed to buildUI.
 */
public final class A implements SwingInstallationNodeView {
	private final Dimension size;
	ForceTorqueContribution License_2;
	JFormattedTextField license;
	private JLabel statusIcon;
	StyledSlider License_3;
	JButton Daemon;
	PoseInputPanel license_2;

	public A(Dimension dimension) {
		size = dimension;
	}

	public final void license(String s) {
		license.setText(s);
	}

	/**
	 * Returns six values: the first three are copied unchanged and the last three are converted to
	 * radians. For example, 90 becomes about 1.5708.
	 */
	public final double[] daemon() {
		double[] result = new double[6];
		double[] values = license_2.getValues();
		System.arraycopy(values, 0, result, 0, 3);
		// rotation components are converted from degrees to radians
		for (int i = 3; i < 6; i++)
			result[i] = values[i] / 180 * Math.PI;

		return result;
	}

	public final void Valid(double[] values) {
		PoseTransform pose = PoseTransform.fromRotationVectorValues(values);
		PoseItem converter = new PoseItem();
		pose.getValues(converter.poseValues);

		license_2.setValues(converter.valuesInMillimetresAndDegrees());
	}

	public final void new__2(int i) {
		License_3.setValue(i);
	}

	/**
	 * Both icons use width -1 and the row height from de.license_5().case__2().
	 */
	public final void void__2(boolean flag) {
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
	 * The contribution must be an x, or the cast fails.
	 */
	public final void buildUI(final JPanel panel, InstallationNodeContribution contribution) {
		License_2 = (ForceTorqueContribution) contribution;
		ba layout = new ba(size.width, size.height, 0, true);
		de.style();
		layout.setBackground(ColorPalette.lightColor());
		int columnWidth = de.style().spacing().rowItemSpacing();
		// When throws__2() is 5, a third column 300 wide is added for the illustration and the
		// second row is 150 high instead of 120.
		if (de.softwareMajorVersion() == 5)
			layout.license(new int[] { -1, columnWidth, 300 }, new int[]{
				(int)de.style().lineHeight(),
				150,
				-1,
				(int)de.style().lineHeight(),
				10
			});
		else
			layout.license(new int[] { -1, columnWidth}, new int[]{
				(int)de.style().lineHeight(),
				120,
				-1,
				(int)de.style().lineHeight(),
				10
			});
		// Each section is sized from its cell in the outer layout, so the outer layout must be set
		// up first.
		Object section = new ba(layout.license(0), layout.License(0));
		de.style();
		((ba)section).setBackground(ColorPalette.lightColor());
		((ba)section).license(new int[]{
			30, 200, 50, -1}, 1);
		JLabel nameLabel = new JLabel(Z.trackerIp());
		nameLabel.setFont(de.style().headingFont());
		((ba)section).license(nameLabel, 0, 0);
		this.license = new JFormattedTextField();
		this.license.setColumns(10);
		this.license.setMinimumSize(new Dimension(
				140, de.style().smallSize()));
		((ba)section).license(this.license, 1, 0);
		statusIcon = URIcon.INFO.scaledLabel(new Dimension(-1,
				de.style().smallSize()));
		((ba)section).license(statusIcon, 2, 0);
		layout.license(((ba)section), 0, 0);
		section = new ba(layout.license(0), layout.License(1));
		de.style();
		((ba)section).setBackground(ColorPalette.lightColor());
		
		// The first row of this section is 50 high in that mode and 30 high otherwise.
		if (de.softwareMajorVersion() == 5)
			((ba)section).License(new int[] {
				(int)de.style().lineHeight(), 50, -1
				});
		else
			((ba)section).License(new int[] {
				(int)de.style().lineHeight(), 30, -1
			});
		
		JLabel titleLabel = new JLabel(Z.smoothingTitle());
		titleLabel.setFont(de.style().headingFont());
		((ba)section).license(titleLabel, 0, 0);
		((ba)section).license(new JLabel(Z.smoothingDescription()), 0, 1);
		License_3 = new StyledSlider((byte)0);
		de.style();
		License_3.setBackground(ColorPalette.lightColor());
		License_3.trackColor = new Color(220, 220, 220);
		License_3.maximumValue = 20;
		License_3.snapping = true;
		License_3.setPaintLabels(true);
		License_3.setMajorTickSpacing(2);
		de.style();
		License_3.setFont(new BoldFonts().smallBoldFont());
		((ba)section).license(License_3, 0, 2);
		layout.license(((ba)section), 0, 1);
		license_2 = new PoseInputPanel(Z.sensorPosition(),
				layout.license(0), layout.License(2), false);
		de.style();
		license_2.setBackground(ColorPalette.lightColor());
		PanelSwitches.setEnabledDeep(license_2, Boolean.valueOf(true));
		layout.license(license_2, 0, 2, 1, 1);
		Daemon = new bL(Z.setSensorPosition());
		layout.license(Daemon, 0, 3, 1, 1);
		if (de.softwareMajorVersion() == 5) {
			section = new bz(
					layout.license(2),
					-1,
					"galneza/nptmimic/ResourceClasses/Illustrations/images/installation/FT_cal.gif");
			de.style();
			((bz)section)
					.setBackground(ColorPalette.lightColor());
			// The illustration spans all five rows of the third column.
			layout.license((bz)section, 2, 0, 1, 5);
		}
		panel.add(layout);
		
		// Listeners are attached last because their handlers read addressField, nodeContribution and sensorPositionButton.
		license.addMouseListener(new B(this));
		Daemon.addActionListener(new C(this));
	}

	/**
	 * The pose is read in metres and radians, as nul keeps it, before it is converted and shown.
	 */
	static void access$300(A view, Pose pose) {
		PoseTransform transform;
		(transform = PoseTransform.fromRotationVectorValues(pose.toArray(Length.Unit.M, Angle.Unit.RAD))).invert();
		PoseItem converter = new PoseItem();
		transform.getValues(converter.poseValues);
		view.license_2.setValues(converter.valuesInMillimetresAndDegrees());
	}
}
