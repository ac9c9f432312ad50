package unnamed;

import java.util.ResourceBundle;

/**
 * Each accessor reads one fixed key; every key must exist for each locale, or getString throws
 * MissingResourceException.
 */
public class Lpt3{
	/**
	 * getBundle throws NullPointerException on a null locale, so a null from de.license_4() uses
	 * the default locale instead.
	 */
	private static final ResourceBundle bundle = de.license_4() == null ? ResourceBundle.getBundle(Lpt3.class.getName()) :
		ResourceBundle.getBundle(Lpt3.class.getName(), de.license_4());

	/**
	 * The string is looked up on each call; only the bundle is loaded once.
	 */
	public static String interface__2(){
		return bundle.getString("edit");
	}

	public static String protected__2(){
		return bundle.getString("ok");
	}

	public static String transient__2(){
		return bundle.getString("save");
	}

	public static String implements__2(){
		return bundle.getString("continue");
	}

	public static String instanceof__2(){
		return bundle.getString("cancel");
	}

	public static String synchronized__2(){
		return bundle.getString("point");
	}

	public static String aux(){
		return bundle.getString("active_robot_tcp");
	}

	public static String Aux(){
		return bundle.getString("constrain_movements");
	}

	public static String aUx(){
		return bundle.getString("scale_sign");
	}

	public static String AUx(){
		return bundle.getString("mm");
	}

	public static String auX(){
		return bundle.getString("deg");
	}

	public static String AuX(){
		return bundle.getString("mm_per_sec");
	}

	public static String aUX(){
		return bundle.getString("pos_x");
	}

	public static String AUX(){
		return bundle.getString("pos_y");
	}

	public static String con(){
		return bundle.getString("pos_z");
	}

	public static String Con(){
		return bundle.getString("rot_rx");
	}

	public static String cOn(){
		return bundle.getString("rot_ry");
	}

	public static String COn(){
		return bundle.getString("rot_rz");
	}

	public static String coN(){
		return bundle.getString("import");
	}

	public static String CoN(){
		return bundle.getString("import_button_text");
	}

	public static String cON(){
		return bundle.getString("export_button_text");
	}

	public static String CON(){
		return bundle.getString("export_trajectories");
	}

}
