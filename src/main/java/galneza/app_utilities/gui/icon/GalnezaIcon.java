package galneza.app_utilities.gui.icon;

import java.awt.Dimension;
import java.awt.Image;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Icons of the user interface; each names its image under images/ beside this class.
 */
public enum GalnezaIcon {
	ADD_BLACK("add_black.png"),
	BOOKMARK_WHITE("bookmark_white.png"),
	CHECK_CIRCLE_ON_WHITE("check_circle_on_white.png"),
	CLOSE_BLACK("close_black.png"),
	CONTENT_WHITE("content_white.png"),
	DELETE_WHITE("delete_white.png"),
	EDIT_WHITE("edit_white.png"),
	ERROR_COLOUR("error_colour.png"),
	FAST_REWIND_BLACK("fast_rewind_black.png"),
	FILE_DOWNLOAD_WHITE("file_download_white.png"),
	FILE_UPLOAD_WHITE("file_upload_white.png"),
	GALNEZA_LOGO_WHITE("logo_white.png"),
	NOTE_ADD_WHITE("note_add_white.png"),
	OPEN_WITH_BLACK("open_with_black.png"),
	RADIO_BUTTON_BLACK("radio_button_black.png"),
	RECORDING_STOP_BLACK_24PX("recording_stop_black_24px.png"),
	REFRESH_WHITE("refresh_white.png"),
	REMOVE_BLACK("remove_black.png"),
	SUCCESS_COLOUR("success_colour.png"),
	SWITCH_OFF_DISABLED("switch_off_disabled.png"),
	SWITCH_OFF_ENABLED("switch_off_enabled.png"),
	SWITCH_ON_DISABLED("switch_on_disabled.png"),
	SWITCH_ON_ENABLED("switch_on_enabled.png");

	private final String file;

	GalnezaIcon(String file) {
		this.file = file;
	}

	/** The icon at the size of its image. */
	public ImageIcon icon() {
		return new ImageIcon(GalnezaIcon.class.getResource("images/" + file));
	}

	/** The icon scaled to size; a side of -1 keeps the image's aspect ratio. */
	public ImageIcon scaledIcon(Dimension size) {
		return scaled(GalnezaIcon.class.getResource("images/" + file), size);
	}

	public JLabel label() {
		return new JLabel(icon());
	}

	public JLabel scaledLabel(Dimension size) {
		return new JLabel(scaledIcon(size));
	}

	/** Loads the image at url scaled to size; a side of -1 keeps the aspect ratio. */
	public static ImageIcon scaled(URL url, Dimension size) {
		return new ImageIcon(new ImageIcon(url).getImage().getScaledInstance(size.width, size.height,
				Image.SCALE_SMOOTH));
	}
}
