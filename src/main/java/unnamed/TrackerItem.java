/*
 * Keeps one tracker entry's settings and saves or loads them as JSON keys beside the fields that
 * PoseItem handles through super.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A tracker entry: kind, hemisphere, samples and address, with its calibration pose in poseValues.
 */
public final class TrackerItem extends PoseItem {
	public TrackerDeviceKind trackerKind = TrackerDeviceKind.NONE;
	public String hemisphere = "";
	public int samples = 8;
	public String ipAddress = "";

	public TrackerItem() {
		super(ItemType.TRACKER);
	}

	public TrackerItem(long id) {
		super(id, ItemType.TRACKER);
	}

	@Override
	final void save(JSONObject item) {
		super.save(item);
		// Stored by enum name, which load turns back with valueOf, so an unknown name throws
		// instead of falling back to NONE.
		item.put("type", trackerKind.name());
		item.put("hemisphere", hemisphere);
		item.put("samples", samples);
		item.put("ip", ipAddress);
	}

	@Override
	final void load(JSONObject item) {
		super.load(item);
		trackerKind = TrackerDeviceKind.valueOf(item.getString("type"));
		hemisphere = item.getString("hemisphere");
		samples = item.getInt("samples");
		ipAddress = item.getString("ip");
	}
}
