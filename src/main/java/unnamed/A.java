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
					.license(new Dimension(-1, de
							.license_5().case__2())));
		else
			statusIcon.setIcon(URIcon.CANCEL_CROPPED
					.license(new Dimension(-1, de
							.license_5().case__2())));
	}

	/**
	 * The contribution must be an x, or the cast fails.
	 */
	public final void buildUI(final JPanel panel, InstallationNodeContribution contribution) {
		License_2 = (ForceTorqueContribution) contribution;
		ba layout = new ba(size.width, size.height, 0, true);
		de.license_5();
		layout.setBackground(cC.daemon());
		int columnWidth = de.license_5().license_2().short__2();
		// When throws__2() is 5, a third column 300 wide is added for the illustration and the
		// second row is 150 high instead of 120.
		if (de.throws__2() == 5)
			layout.license(new int[] { -1, columnWidth, 300 }, new int[]{
				(int)de.license_5().do__2(),
				150,
				-1,
				(int)de.license_5().do__2(),
				10
			});
		else
			layout.license(new int[] { -1, columnWidth}, new int[]{
				(int)de.license_5().do__2(),
				120,
				-1,
				(int)de.license_5().do__2(),
				10
			});
		// Each section is sized from its cell in the outer layout, so the outer layout must be set
		// up first.
		Object section = new ba(layout.license(0), layout.License(0));
		de.license_5();
		((ba)section).setBackground(cC.daemon());
		((ba)section).license(new int[]{
			30, 200, 50, -1}, 1);
		JLabel nameLabel = new JLabel(Z.COM6());
		nameLabel.setFont(de.license_5().License());
		((ba)section).license(nameLabel, 0, 0);
		this.license = new JFormattedTextField();
		this.license.setColumns(10);
		this.license.setMinimumSize(new Dimension(
				140, de.license_5().case__2()));
		((ba)section).license(this.license, 1, 0);
		statusIcon = URIcon.INFO.license_2(new Dimension(-1,
				de.license_5().case__2()));
		((ba)section).license(statusIcon, 2, 0);
		layout.license(((ba)section), 0, 0);
		section = new ba(layout.license(0), layout.License(1));
		de.license_5();
		((ba)section).setBackground(cC.daemon());
		
		// The first row of this section is 50 high in that mode and 30 high otherwise.
		if (de.throws__2() == 5)
			((ba)section).License(new int[] {
				(int)de.license_5().do__2(), 50, -1
				});
		else
			((ba)section).License(new int[] {
				(int)de.license_5().do__2(), 30, -1
			});
		
		JLabel titleLabel = new JLabel(Z.cOM6());
		titleLabel.setFont(de.license_5().License());
		((ba)section).license(titleLabel, 0, 0);
		((ba)section).license(new JLabel(Z.CoM6()), 0, 1);
		License_3 = new StyledSlider((byte)0);
		de.license_5();
		License_3.setBackground(cC.daemon());
		License_3.trackColor = new Color(220, 220, 220);
		License_3.maximumValue = 20;
		License_3.snapping = true;
		License_3.setPaintLabels(true);
		License_3.setMajorTickSpacing(2);
		de.license_5();
		License_3.setFont(new cE().Daemon());
		((ba)section).license(License_3, 0, 2);
		layout.license(((ba)section), 0, 1);
		license_2 = new PoseInputPanel(Z.COM7(),
				layout.license(0), layout.License(2), false);
		de.license_5();
		license_2.setBackground(cC.daemon());
		PanelSwitches.setEnabledDeep(license_2, Boolean.valueOf(true));
		layout.license(license_2, 0, 2, 1, 1);
		Daemon = new bL(Z.com8());
		layout.license(Daemon, 0, 3, 1, 1);
		if (de.throws__2() == 5) {
			section = new bz(
					layout.license(2),
					-1,
					"galneza/nptmimic/ResourceClasses/Illustrations/images/installation/FT_cal.gif");
			de.license_5();
			((bz)section)
					.setBackground(cC.daemon());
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
