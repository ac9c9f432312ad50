package unnamed;

import org.json.JSONObject;

/**
 * A tracker entry: kind, hemisphere, samples and address, with its calibration pose in poseValues.
 */
public final class TrackerItem extends PoseItem {
	public TrackerDeviceKind Valid = TrackerDeviceKind.NONE;
	public String do__2 = "";
	public int this__2 = 8;
	public String if__4 = "";

	public TrackerItem() {
		super(ItemType.TRACKER);
	}

	public TrackerItem(long id) {
		super(id, ItemType.TRACKER);
	}

	@Override
	final void save(JSONObject item) {
		super.save(item);
		item.put("type", Valid.name());
		item.put("hemisphere", do__2);
		item.put("samples", this__2);
		item.put("ip", if__4);
	}

	@Override
	final void load(JSONObject item) {
		super.load(item);
		Valid = TrackerDeviceKind.valueOf(item.getString("type"));
		do__2 = item.getString("hemisphere");
		this__2 = item.getInt("samples");
		if__4 = item.getString("ip");
	}
}
