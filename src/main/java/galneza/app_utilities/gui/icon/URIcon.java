package galneza.app_utilities.gui.icon;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Icons in the pendant's own style; each names its image under images/ beside this class.
 */
public enum URIcon {
	APPROVE_CROPPED("approve_cropped.png"),
	ARROW_RIGHT("arrow_right.png"),
	CANCEL_CROPPED("cancel_cropped.png"),
	DEFAULT_SELECTED("default_selected.png"),
	INFO("info.png");

	private final String file;

	URIcon(String file) {
		this.file = file;
	}

	/** The icon scaled to size; a side of -1 keeps the image's aspect ratio. */
	public ImageIcon scaledIcon(Dimension size) {
		return GalnezaIcon.scaled(URIcon.class.getResource("images/" + file), size);
	}

	public JLabel scaledLabel(Dimension size) {
		return new JLabel(scaledIcon(size));
	}
}
