package unnamed;

/**
 * All fields are static and shared by every instance.
 */
public class MimicXmlRpcHandler {

	// Servo pose returned by pose()
	public static double[] servoPose = new double[] { 0, 0, 0, 0, 0, 0 };
	public static boolean movementTooLarge = false;
	public static boolean movementFlagCleared = true;
	public static int servoGainValue = 1100; // Servo gain
	public static double servoTimeValue = 0.008; // Servo time
	private static double[] conveyor = { 0, 0, 0 };
	public static double servoLookaheadTimeValue = 0.05; // Servo lookahead time

	/**
	 * The first call always stores the flag. After that it stores only while movementTooLarge is false, so
	 * once true it stays true. Always sleeps 200 ms.
	 */
	public boolean movementToLarge(boolean flag) {
		// Store the flag unless one is already set; the first call always stores it
		if (!movementTooLarge || movementFlagCleared) {
			movementTooLarge = flag;
			movementFlagCleared = false;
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
		return new Double[] { servoPose[0], servoPose[1], servoPose[2], servoPose[3], servoPose[4],
				servoPose[5] };
	}

	public boolean servoGain(int servoGain) {
		servoGainValue = servoGain;
		return true;
	}

	public boolean servoT(double servoT) {
		servoTimeValue = servoT;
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
		servoLookaheadTimeValue = servoLookahead;
		return true;
	}
}
