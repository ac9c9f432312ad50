package unnamed;

import org.apache.commons.math3.util.FastMath;

/**
 * Math helpers, done by commons-math's FastMath.
 */
public final class fx {
	/** Degrees to radians */
	public static double toRadians(double degrees) {
		return FastMath.toRadians(degrees);
	}

	/** Radians to degrees */
	public static double toDegrees(double radians) {
		return FastMath.toDegrees(radians);
	}

	public static double min(double a, double b) {
		return FastMath.min(a, b);
	}

	public static double max(double a, double b) {
		return FastMath.max(a, b);
	}

	/** Arc cosine */
	public static double acos(double x) {
		return FastMath.acos(x);
	}

	/** Sine */
	public static double sin(double x) {
		return FastMath.sin(x);
	}

	private fx() {
	}
}
