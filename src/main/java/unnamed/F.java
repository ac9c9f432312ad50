package unnamed;

import java.util.TimerTask;

final class F extends TimerTask {
	
	private E owner;
	
	F(E owner) {
		
		this.owner = owner;
	}

	@Override
	public void run() {
		// This runs on the Timer thread, so showConnected is called off the Swing event thread.
		final TrackerItem base = (TrackerItem) coN.license(ItemType.TRACKER).findByTime(this.owner.trackerKey);		
		boolean valid = new DeviceTracker().findDevice(base.if__4);		
		this.owner.owner.void__2(valid);
	}
}
