package unnamed;

import java.util.ResourceBundle;

/**
 * Text accessors over one resource bundle named after this class.
 */
public class lPt3 {

	/**
	 * The bundle is loaded once when the class loads. The locale is read only then, and a null
	 * locale falls back to the default locale.
	 */
	private static final ResourceBundle BUNDLE = de.license_4() == null ?
			ResourceBundle.getBundle(lPt3.class.getName()) :
				ResourceBundle.getBundle(lPt3.class.getName(), de.license_4());
	
	public static String stopProgramWarning() {
		// ResourceBundle.getString throws MissingResourceException if a key is absent, so every
		// accessor depends on its key existing.
		return BUNDLE.getString("warning_stop_program");
	}

	public static String nul() { return stopProgramWarning(); }

	public static String calibrationWarning() {
		return BUNDLE.getString("warning_calibration");
	}

	public static String Nul() { return calibrationWarning(); }

	public static String continueWarning() {
		return BUNDLE.getString("warning_continue");
	}

	public static String nUl() { return continueWarning(); }

	public static String stopWarning() {
		return BUNDLE.getString("warning_stop");
	}

	public static String NUl() { return stopWarning(); }

	public static String confirmDeleteWarning() {
		return BUNDLE.getString("warning_confirm_delete");
	}

	public static String resetTuningWarning() {
		return BUNDLE.getString("warning_reset_tuning");
	}

	public static String NuL() { return resetTuningWarning(); }
	
	public static String resetTuningFailedWarning() {
		return BUNDLE.getString("warning_reset_tuning_failed");
	}

	public static String nUL() { return resetTuningFailedWarning(); }
	
	public static String activationFailedWarning() {
		return BUNDLE.getString("warning_activation_failed");
	}

	public static String NUL() { return activationFailedWarning(); }
	
	public static String noTrajectoryWarning() {
		return BUNDLE.getString("warning_no_trajectory_found");
	}

	public static String prn() { return noTrajectoryWarning(); }

	public static String noReferenceFrameError() {
		return BUNDLE.getString("error_no_reference_frame");
	}

	public static String noLicensePlayNodeError() {
		return BUNDLE.getString("error_no_license_only_playnode");
	}

	public static String pRn() { return noLicensePlayNodeError(); }
	
	public static String noLicenseError() {
		return BUNDLE.getString("error_no_license");
	}

	public static String PRn() { return noLicenseError(); }

	public static String fetchingTrackerError() {
		return BUNDLE.getString("error_fetching_tracker");
	}

	public static String prN() { return fetchingTrackerError(); }

	public static String connectingTrackerError() {
		return BUNDLE.getString("error_connecting_tracker");
	}

	public static String PrN() { return connectingTrackerError(); }
	
	public static String positionStreamTrackerError() {
		return BUNDLE.getString("error_position_stream_tracker");
	}

	public static String pRN() { return positionStreamTrackerError(); }
	
	public static String nodeCrashedError() {
		return BUNDLE.getString("error_node_crashed");
	}

	public static String PRN() { return nodeCrashedError(); }

	public static String importError() {
		return BUNDLE.getString("error_import");
	}
	
	public static String multiExportError(int count) {
		// Only a count of exactly 1 takes the first key. Zero, negatives and larger counts all
		// take the second.
		if(count == 1)
			return BUNDLE.getString("error_multi_export1");
		else
			return BUNDLE.getString("error_multi_export2");
	}

	public static String unstableTeachFrameError() {
		return BUNDLE.getString("error_unstable_teach_frame_tracker");
	}

	public static String Com1() { return unstableTeachFrameError(); }

	public static String makeNewTeachFrameInfo() {
		return BUNDLE.getString("info_make_new_teach_frame");
	}

	public static String cOm1() { return makeNewTeachFrameInfo(); }
	
	public static String newNameInfo(int count) {
		// Same count rule as multiExportError.
		if(count == 1)
			return BUNDLE.getString("info_new_name1");
		else
			return BUNDLE.getString("info_new_name2");
	}

	public static String daemon(int count) { return newNameInfo(count); }
	
	public static String notTunedInfo() {
		return BUNDLE.getString("info_is_not_tuned");
	}

	public static String COm1() { return notTunedInfo(); }

	public static String resetTuningSuccessInfo() {
		return BUNDLE.getString("info_reset_tuning_success");
	}

	public static String coM1() { return resetTuningSuccessInfo(); }

	public static String noLicenseStartedInfo() {
		return BUNDLE.getString("info_no_license_started");
	}

}
