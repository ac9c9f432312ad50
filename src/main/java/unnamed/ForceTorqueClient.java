package unnamed;

public final class ForceTorqueClient extends TrackerConnection implements fF {

	private final ForceTorqueReading reading = new ForceTorqueReading();

	public ForceTorqueClient() {
		super();
		// Both constructors set port 2001. Only the host differs.
		super.setHost("192.168.0.100");
		setPort(2001);
	}

	public ForceTorqueClient(String hostname) {
		super();
		super.setHost(hostname);
		this.setPort(2001);
	}

	/**
	 * Creates the reader for the incoming packages.
	 */
	@Override
	public final TrackerFrameReader createReader() {
		return new ForceTorqueFrameReader(getInput(), this);
	}

	/**
	 * Sends command 21 and returns the result.
	 */
	@Override
	public final boolean tare() {
		final de obj = new de(21, 1);
		final TrackerFrame info = sendAndAwaitReply(obj);

		return isAccepted(obj, info);
	}

	/**
	 * Sends command 8 with the level clamped to the range 1 - 210.
	 * 
	 * @return true if the operation succeeds.
	 */

	@Override
	public final boolean setRate(final int level) {

		int new_level = level;

		// For example, 0 becomes 1, 300 becomes 210 and 100 is unchanged. The byte cast then turns
		// 128 to 210 into negative bytes, so 200 becomes -56.
		if (level <= 0) {
			new_level = 1;
		} else if (level > 210) {
			new_level = 210;
		}

		final de obj = new de(8, (byte) new_level);
		final TrackerFrame info = sendAndAwaitReply(obj);

		return isAccepted(obj, info);
	}

	/**
	 * Switches the mode on with command 7, unless it is already on.
	 * 
	 * @return true if the mode is on
	 */
	@Override
	public final boolean startSensor() {

		if (!isConnected()) {
			return false;
			}
		
		if (isSwitchedOn()) {
			return true;
		}
		
		final de obj = new de(7, 1);
		final TrackerFrame info = sendAndAwaitReply(obj);
		
		final boolean result = isAccepted(obj, info);
		
		setSwitchedOn(result);
		
		return result;
	}
	
	/**
	 * Switches the mode off with command 7.
	 * 
	 * @return the result of the command
	 * 
	 */
	@Override
	public final boolean stopSensor() {
		
		if (!isConnected()) {
			return true;
		}

		final de obj = new de(7, 0);
		final TrackerFrame info = sendAndAwaitReply(obj);

		final boolean result = isAccepted(obj, info);
		
		// The flag passed on is true only when the command failed and isSwitchedOnFlag() holds.
		setSwitchedOn(!result&&isSwitchedOnFlag());
	
		return result;	
	}
	
	@Override
	public final synchronized void frameReceived(TrackerFrame receptacle) {		
		final ForceTorqueFrame valid_ = (ForceTorqueFrame)receptacle;
		
		reading.setValues(valid_.values);
	}

	
    @Override
	public final synchronized void readForceTorque(final ForceTorqueReading source) {
	source.copyFrom(this.reading);
	}


}
