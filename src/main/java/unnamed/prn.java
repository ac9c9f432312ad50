package unnamed;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A joystick pattern: what the four buttons of a tracker kind do, and the grip transform for__2.
 */
public final class prn extends com1 {
	public int_ valid = int_.NONE;
	public double[] for__2 = new double[6];
	public Vector license = new Vector();

	public prn() {
		super(Com1.JOYSTICK);
		for (int i = 0; i < 4; i++) {
			license.add(new pRn(i));
		}
	}

	public prn(int_ type) {
		this();
		valid = type;
	}

	public prn(pRN input, int_ type) {
		this(type);
		for (int i = 0; i < 4; i++) {
			((pRn) license.get(i)).license(input, i);
		}
	}

	public final pRn license(int index) {
		return (pRn) license.get(index);
	}

	public final pRn License(int index) {
		return (pRn) license.get(index);
	}

	public final double[] License_2() {
		return for__2.clone();
	}

	/**
	 * A copy that keeps the time.
	 */
	public final prn license() {
		return (prn) license(true);
	}

	/**
	 * Copies with their own transform and buttons.
	 */
	@Override
	public final com1 license(boolean completeCopy) {
		final prn copy = (prn) super.license(completeCopy);
		copy.for__2 = for__2.clone();
		copy.license = new Vector();
		for (int i = 0; i < license.size(); i++) {
			copy.license.add(license(i).license());
		}
		return copy;
	}

	/**
	 * The function of the first pressed button that has one, else NONE.
	 */
	public final DeviceCommand license(long inputs, byte[] buttons) {
		for (int i = 0; i < license.size(); i++) {
			final pRn button = license(i);
			if (button.license == prN.MIMIC_FUNCTION && button.license_2 != DeviceCommand.NONE && button.license(inputs, buttons)) {
				return button.license_2;
			}
		}
		return DeviceCommand.NONE;
	}

	/**
	 * outputs with each robot output of a button set while that button is pressed and cleared while
	 * it is not.
	 */
	public final long license(long outputs, long inputs, byte[] buttons) {
		long result = outputs;
		for (int i = 0; i < license.size(); i++) {
			final pRn button = license(i);
			if (button.license == prN.ROBOT_OUTPUT) {
				if (button.license(inputs, buttons)) {
					result |= 1L << button.else__2;
				} else {
					result &= ~(1L << button.else__2);
				}
			}
		}
		return result;
	}

	@Override
	final void save(JSONObject item) {
		super.save(item);
		item.put("type", valid.name());
		item.put("transform", new JSONArray(for__2));
		final JSONArray buttons = new JSONArray();
		for (int i = 0; i < license.size(); i++) {
			buttons.put(license(i).save());
		}
		item.put("buttons", buttons);
	}

	@Override
	final void load(JSONObject item) {
		super.load(item);
		valid = int_.valueOf(item.getString("type"));
		final JSONArray transform = item.getJSONArray("transform");
		for (int i = 0; i < for__2.length; i++) {
			for__2[i] = transform.getDouble(i);
		}
		final JSONArray buttons = item.getJSONArray("buttons");
		for (int i = 0; i < license.size(); i++) {
			license(i).load(buttons.getJSONObject(i));
		}
	}
}
