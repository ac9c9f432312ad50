package galneza.nptmimic.ResourceClasses.Illustrations;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import galneza.app_utilities.gui.icon.GalnezaIcon;

/**
 * Illustrations of the installation views, under images/installation/ beside this class.
 */
public enum MimicInstallationImage {
	FT_JOYSTICK_CALIBRATION("ft_joystick_calibration.png"),
	IR_ALIGN("ir_align.png"),
	IR_JOYSTICK_CALIBRATION("ir_joystick_calibration.png"),
	PT_JOYSTICK_CALIBRATION("pt_joystick_calibration.png"),
	REFERENCE_FRAME("reference_frame.png");

	/** The image's path below this package, as the illustration popup takes it. */
	public final String license_2;

	MimicInstallationImage(String file) {
		license_2 = "images/installation/" + file;
	}

	/** The image scaled to size; a side of -1 keeps its aspect ratio. */
	public ImageIcon license(Dimension size) {
		return GalnezaIcon.scaled(MimicInstallationImage.class.getResource(license_2), size);
	}

	public JLabel license_2(Dimension size) {
		return new JLabel(license(size));
	}
}
