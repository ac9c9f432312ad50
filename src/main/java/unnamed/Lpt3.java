/*
 * Serves localized strings for dialog buttons, point and TCP labels, axis and unit names, and
 * import/export text. Each is read by key from one bundle named after this class, loaded once at
 * class initialization.
 */
package unnamed;

import java.util.ResourceBundle;

public class Lpt3{
	/**
	 * A null locale from de.locale() falls back to the JVM default locale, because getBundle
	 * rejects an explicit null locale with NullPointerException.
	 */
	private static final ResourceBundle bundle = de.locale() == null ? ResourceBundle.getBundle(Lpt3.class.getName()) :
		ResourceBundle.getBundle(Lpt3.class.getName(), de.locale());

	public static String edit(){
		return bundle.getString("edit");
	}

	public static String ok(){
		return bundle.getString("ok");
	}

	public static String save(){
		return bundle.getString("save");
	}

	public static String continueText(){
		return bundle.getString("continue");
	}

	public static String cancel(){
		return bundle.getString("cancel");
	}

	public static String point(){
		return bundle.getString("point");
	}

	public static String activeRobotTcp(){
		return bundle.getString("active_robot_tcp");
	}

	public static String constrainMovements(){
		return bundle.getString("constrain_movements");
	}

	public static String scaleSign(){
		return bundle.getString("scale_sign");
	}

	/**
	 * Unit strings follow; each getter throws MissingResourceException if its key is absent from
	 * the bundle.
	 */
	public static String mm(){
		return bundle.getString("mm");
	}

	public static String deg(){
		return bundle.getString("deg");
	}

	public static String mmPerSec(){
		return bundle.getString("mm_per_sec");
	}

	/**
	 * Position keys pos_x to pos_z pair with the rotation keys rot_rx to rot_rz below.
	 */
	public static String posX(){
		return bundle.getString("pos_x");
	}

	public static String posY(){
		return bundle.getString("pos_y");
	}

	public static String posZ(){
		return bundle.getString("pos_z");
	}

	public static String rotRx(){
		return bundle.getString("rot_rx");
	}

	public static String rotRy(){
		return bundle.getString("rot_ry");
	}

	public static String rotRz(){
		return bundle.getString("rot_rz");
	}

	public static String importText(){
		return bundle.getString("import");
	}

	public static String importButtonText(){
		return bundle.getString("import_button_text");
	}

	public static String exportButtonText(){
		return bundle.getString("export_button_text");
	}

	public static String exportTrajectories(){
		return bundle.getString("export_trajectories");
	}

}
