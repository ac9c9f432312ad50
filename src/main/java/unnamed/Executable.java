package unnamed;

public final class Executable extends LPt3 implements fF {

	private final double_ license = new double_();

	public Executable() {
		super();
		// Both constructors set port 2001. Only the host differs.
		super.license("192.168.0.100");
		for__2(2001);
	}

	public Executable(String hostname) {
		super();
		super.license(hostname);
		this.for__2(2001);
	}

	/**
	 * Creates the reader for the incoming packages.
	 */
	@Override
	public final Daemon license_10() {
		return new Valid(license_8(), this);
	}

	/**
	 * Sends command 21 and returns the result.
	 */
	@Override
	public final boolean license_4() {
		final de obj = new de(21, 1);
		final default_ info = license(obj);

		return license(obj, info);
	}

	/**
	 * Sends command 8 with the level clamped to the range 1 - 210.
	 * 
	 * @return true if the operation succeeds.
	 */

	@Override
	public final boolean license(final int level) {

		int new_level = level;

		// For example, 0 becomes 1, 300 becomes 210 and 100 is unchanged. The byte cast then turns
		// 128 to 210 into negative bytes, so 200 becomes -56.
		if (level <= 0) {
			new_level = 1;
		} else if (level > 210) {
			new_level = 210;
		}

		final de obj = new de(8, (byte) new_level);
		final default_ info = license(obj);

		return license(obj, info);
	}

	/**
	 * Switches the mode on with command 7, unless it is already on.
	 * 
	 * @return true if the mode is on
	 */
	@Override
	public final boolean License_6() {

		if (!Executable()) {
			return false;
			}
		
		if (if__2()) {
			return true;
		}
		
		final de obj = new de(7, 1);
		final default_ info = license(obj);
		
		final boolean result = license(obj, info);
		
		license(result);
		
		return result;
	}
	
	/**
	 * Switches the mode off with command 7.
	 * 
	 * @return the result of the command
	 * 
	 */
	@Override
	public final boolean daemon_2() {
		
		if (!Executable()) {
			return true;
		}

		final de obj = new de(7, 0);
		final default_ info = license(obj);

		final boolean result = license(obj, info);
		
		// The flag passed on is true only when the command failed and do__2() holds.
		license(!result&&do__2());
	
		return result;	
	}
	
	@Override
	public final synchronized void License(default_ receptacle) {		
		final valid valid_ = (valid)receptacle;
		
		license.Executable(valid_.license);
	}

	
    @Override
	public final synchronized void license(final double_ source) {
	source.License(this.license);
	}


}
