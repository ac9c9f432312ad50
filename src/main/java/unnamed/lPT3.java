package unnamed;

/**
 * All fields are static and shared by every instance.
 */
public class lPT3 {

	// Servo pose returned by pose()
	public static double[] new__2 = new double[] { 0, 0, 0, 0, 0, 0 };
	public static boolean super__2 = false;
	public static boolean throw__2 = true;
	public static int final__2 = 1100; // Servo gain
	public static double break__2 = 0.008; // Servo time
	private static double[] conveyor = { 0, 0, 0 };
	public static double catch__2 = 0.05; // Servo lookahead time

	/**
	 * The first call always stores the flag. After that it stores only while movementTooLarge is false, so
	 * once true it stays true. Always sleeps 200 ms.
	 */
	public boolean movementToLarge(boolean flag) {
		// Store the flag unless one is already set; the first call always stores it
		if (!super__2 || throw__2) {
			super__2 = flag;
			throw__2 = false;
		}

		try {
			Thread.sleep(200);
		} catch (final InterruptedException e) {
		}
		return true;
	}

	/**
	 * Returns a boxed copy; changing it leaves servoPose as is.
	 */
	public Double[] pose() {
		return new Double[] { new__2[0], new__2[1], new__2[2], new__2[3], new__2[4],
				new__2[5] };
	}

	public boolean servoGain(int servoGain) {
		final__2 = servoGain;
		return true;
	}

	public boolean servoT(double servoT) {
		break__2 = servoT;
		return true;
	}
	
	/**
	 * cr needs at least three Double values. Each cast unboxes a Double, so other types throw
	 * ClassCastException.
	 */
	public boolean conveyorRotation(final Object[] cr) {
		conveyor[0] = (double) cr[0];
		conveyor[1] = (double) cr[1];
		conveyor[2] = (double) cr[2];
		return true;
	}
	
	public boolean servoLookaheadTime(double servoLookahead) {
		catch__2 = servoLookahead;
		return true;
	}
}
