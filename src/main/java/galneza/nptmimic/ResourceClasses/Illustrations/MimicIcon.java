package galneza.nptmimic.ResourceClasses.Illustrations;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import galneza.app_utilities.gui.icon.GalnezaIcon;

/**
 * Icons of the tracking views; each names its image under images/icons/ beside this class.
 */
public enum MimicIcon {
	CHECKBOX_CHECKED("checkbox_checked.png"),
	CHECKBOX_UNCHECKED("checkbox_unchecked.png"),
	CONVEYOR_DIRECTION_A("conveyor_direction_a.png"),
	CONVEYOR_DIRECTION_B("conveyor_direction_b.png"),
	JOYSTICK_CIRCLE("joystick_circle.png"),
	JOYSTICK_DIAMOND("joystick_diamond.png"),
	JOYSTICK_SQUARE("joystick_square.png"),
	JOYSTICK_TRIANGLE("joystick_triangle.png");

	private final String file;

	MimicIcon(String file) {
		this.file = file;
	}

	/** The icon at the size of its image. */
	public ImageIcon icon() {
		return new ImageIcon(MimicIcon.class.getResource("images/icons/" + file));
	}

	/** The icon scaled to size; a side of -1 keeps the image's aspect ratio. */
	public ImageIcon scaledIcon(Dimension size) {
		return GalnezaIcon.scaled(MimicIcon.class.getResource("images/icons/" + file), size);
	}

	public JLabel scaledLabel(Dimension size) {
		return new JLabel(scaledIcon(size));
	}
}
