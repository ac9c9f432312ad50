/*
 * Looks up the plug-in's warning, error and info texts by key in a resource bundle named after
 * this class; each getter throws MissingResourceException when its key is absent.
 */
package unnamed;

import java.util.ResourceBundle;

public class lPt3 {

	/**
	 * Built once at class initialisation; if de.locale() is still null at that point, the default
	 * locale is used, and later locale changes do not reload the bundle.
	 */
	private static final ResourceBundle BUNDLE = de.locale() == null ?
			ResourceBundle.getBundle(lPt3.class.getName()) :
				ResourceBundle.getBundle(lPt3.class.getName(), de.locale());
	
	public static String stopProgramWarning() {
		return BUNDLE.getString("warning_stop_program");
	}


	public static String calibrationWarning() {
		return BUNDLE.getString("warning_calibration");
	}


	public static String continueWarning() {
		return BUNDLE.getString("warning_continue");
	}


	public static String stopWarning() {
		return BUNDLE.getString("warning_stop");
	}


	public static String confirmDeleteWarning() {
		return BUNDLE.getString("warning_confirm_delete");
	}

	/**
	 * Shown before a reset, followed by the record name in quotes.
	 */
	public static String resetTuningWarning() {
		return BUNDLE.getString("warning_reset_tuning");
	}

	
	public static String resetTuningFailedWarning() {
		return BUNDLE.getString("warning_reset_tuning_failed");
	}

	
	public static String activationFailedWarning() {
		return BUNDLE.getString("warning_activation_failed");
	}

	
	public static String noTrajectoryWarning() {
		return BUNDLE.getString("warning_no_trajectory_found");
	}


	public static String noReferenceFrameError() {
		return BUNDLE.getString("error_no_reference_frame");
	}

	public static String noLicensePlayNodeError() {
		return BUNDLE.getString("error_no_license_only_playnode");
	}

	
	public static String noLicenseError() {
		return BUNDLE.getString("error_no_license");
	}


	public static String fetchingTrackerError() {
		return BUNDLE.getString("error_fetching_tracker");
	}


	public static String connectingTrackerError() {
		return BUNDLE.getString("error_connecting_tracker");
	}

	
	public static String positionStreamTrackerError() {
		return BUNDLE.getString("error_position_stream_tracker");
	}

	
	public static String nodeCrashedError() {
		return BUNDLE.getString("error_node_crashed");
	}


	public static String importError() {
		return BUNDLE.getString("error_import");
	}
	
	/**
	 * A count of 1 picks the key ending in 1, and any other count, zero or negative included,
	 * picks the one ending in 2; for example, 3 gives error_multi_export2.
	 */
	public static String multiExportError(int count) {
		if(count == 1)
			return BUNDLE.getString("error_multi_export1");
		else
			return BUNDLE.getString("error_multi_export2");
	}

	public static String unstableTeachFrameError() {
		return BUNDLE.getString("error_unstable_teach_frame_tracker");
	}


	public static String makeNewTeachFrameInfo() {
		return BUNDLE.getString("info_make_new_teach_frame");
	}

	
	/**
	 * Same choice as multiExportError: 1 gives info_new_name1, while 0 or 2 gives info_new_name2.
	 */
	public static String newNameInfo(int count) {
		if(count == 1)
			return BUNDLE.getString("info_new_name1");
		else
			return BUNDLE.getString("info_new_name2");
	}

	
	/**
	 * Appended directly after the quoted record name, with no space inserted between them.
	 */
	public static String notTunedInfo() {
		return BUNDLE.getString("info_is_not_tuned");
	}


	/**
	 * Shown after a delete of the corrections reports success.
	 */
	public static String resetTuningSuccessInfo() {
		return BUNDLE.getString("info_reset_tuning_success");
	}


	public static String noLicenseStartedInfo() {
		return BUNDLE.getString("info_no_license_started");
	}

}
