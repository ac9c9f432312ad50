package unnamed;

public final class COM1 extends cOm1 {
	private final double[] transmitterOffset = {
		40, -45, -25, 0, 0, fx.toRadians(90)
	};

	public COM1() {
		super(Com1.TRANSMITTER);
	}

	public COM1(long l) {
		super(l, Com1.TRANSMITTER);
	}

	public COM1(String s) {
		super(Com1.TRANSMITTER);
		DaemonService = s;
	}

	/**
	 * Composes the parent's result with the transmitter offset, then keeps only the rotation.
	 */
	public final void final__2() {
		super.final__2();
		throw_ offset = throw_.license(transmitterOffset);
		offset.DaemonService();
		throw_ current = throw_.license(if__3);
		throw_ result = new throw_();
		throw_.license(current, offset, result);
		result.Daemon(if__3);
		// The translation is cleared, so only the orientation of the composed result remains.
		if__3[0] = if__3[1] = if__3[2] = 0.0D;
	}
}
