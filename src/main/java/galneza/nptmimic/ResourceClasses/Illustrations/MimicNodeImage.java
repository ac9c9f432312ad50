package galneza.nptmimic.ResourceClasses.Illustrations;

import java.awt.Dimension;

import javax.swing.ImageIcon;

import galneza.app_utilities.gui.icon.GalnezaIcon;

/**
 * Illustrations of the program nodes, under images/nodes/ beside this class.
 */
public enum MimicNodeImage {
	PLAY_TRACK("play_track.png"),
	TUNE_TRACK("tune_track.png");

	private final String file;

	MimicNodeImage(String file) {
		this.file = file;
	}

	/** The image scaled to size; a side of -1 keeps its aspect ratio. */
	public ImageIcon scaledIcon(Dimension size) {
		return GalnezaIcon.scaled(MimicNodeImage.class.getResource("images/nodes/" + file), size);
	}
}
