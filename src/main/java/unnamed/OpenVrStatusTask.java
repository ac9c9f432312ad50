package unnamed;

import java.util.TimerTask;

final class OpenVrStatusTask extends TimerTask {
	
	private OpenVrContribution owner;
	
	OpenVrStatusTask(OpenVrContribution owner) {
		
		this.owner = owner;
	}

	@Override
	public void run() {
		// This runs on the Timer thread, so showConnected is called off the Swing event thread.
		final TrackerItem base = (TrackerItem) InstallationRegistry.itemStore(ItemType.TRACKER).findByTime(this.owner.trackerKey);		
		boolean valid = new DeviceTracker().findDevice(base.ipAddress);		
		this.owner.view.showConnected(valid);
	}
}
