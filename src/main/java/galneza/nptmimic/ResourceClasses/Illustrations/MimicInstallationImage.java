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
	public final String path;

	MimicInstallationImage(String file) {
		path = "images/installation/" + file;
	}

	/** The image scaled to size; a side of -1 keeps its aspect ratio. */
	public ImageIcon scaledIcon(Dimension size) {
		return GalnezaIcon.scaled(MimicInstallationImage.class.getResource(path), size);
	}

	public JLabel scaledLabel(Dimension size) {
		return new JLabel(scaledIcon(size));
	}
}
