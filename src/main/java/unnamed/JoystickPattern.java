package unnamed;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A joystick pattern: what the four buttons of a tracker kind do, and the grip transform gripTransform.
 */
public final class JoystickPattern extends StoredItem {
	public TrackerDeviceKind trackerKind = TrackerDeviceKind.NONE;
	public double[] gripTransform = new double[6];
	public Vector buttonList = new Vector();

	public JoystickPattern() {
		super(ItemType.JOYSTICK);
		for (int i = 0; i < 4; i++) {
			buttonList.add(new JoystickButtonMapping(i));
		}
	}

	public JoystickPattern(TrackerDeviceKind type) {
		this();
		trackerKind = type;
	}

	public JoystickPattern(MappingInput input, TrackerDeviceKind type) {
		this(type);
		for (int i = 0; i < 4; i++) {
			((JoystickButtonMapping) buttonList.get(i)).setInput(input, i);
		}
	}

	public final JoystickButtonMapping button(int index) {
		return (JoystickButtonMapping) buttonList.get(index);
	}


	public final double[] copyGripTransform() {
		return gripTransform.clone();
	}

	/**
	 * A copy that keeps the time.
	 */
	public final JoystickPattern copyWithTime() {
		return (JoystickPattern) copy(true);
	}

	/**
	 * Copies with their own transform and buttons.
	 */
	@Override
	public final StoredItem copy(boolean completeCopy) {
		final JoystickPattern copy = (JoystickPattern) super.copy(completeCopy);
		copy.gripTransform = gripTransform.clone();
		copy.buttonList = new Vector();
		for (int i = 0; i < buttonList.size(); i++) {
			copy.buttonList.add(button(i).copy());
		}
		return copy;
	}

	/**
	 * The function of the first pressed button that has one, else NONE.
	 */
	public final DeviceCommand pressedCommand(long inputs, byte[] buttons) {
		for (int i = 0; i < buttonList.size(); i++) {
			final JoystickButtonMapping button = button(i);
			if (button.outputTarget == MappingOutput.MIMIC_FUNCTION && button.mimicFunction != DeviceCommand.NONE && button.isInputOn(inputs, buttons)) {
				return button.mimicFunction;
			}
		}
		return DeviceCommand.NONE;
	}

	/**
	 * outputs with each robot output of a button set while that button is pressed and cleared while
	 * it is not.
	 */
	public final long applyButtonOutputs(long outputs, long inputs, byte[] buttons) {
		long result = outputs;
		for (int i = 0; i < buttonList.size(); i++) {
			final JoystickButtonMapping button = button(i);
			if (button.outputTarget == MappingOutput.ROBOT_OUTPUT) {
				if (button.isInputOn(inputs, buttons)) {
					result |= 1L << button.robotOutput;
				} else {
					result &= ~(1L << button.robotOutput);
				}
			}
		}
		return result;
	}

	@Override
	final void save(JSONObject item) {
		super.save(item);
		item.put("type", trackerKind.name());
		item.put("transform", new JSONArray(gripTransform));
		final JSONArray buttons = new JSONArray();
		for (int i = 0; i < buttonList.size(); i++) {
			buttons.put(button(i).save());
		}
		item.put("buttons", buttons);
	}

	@Override
	final void load(JSONObject item) {
		super.load(item);
		trackerKind = TrackerDeviceKind.valueOf(item.getString("type"));
		final JSONArray transform = item.getJSONArray("transform");
		for (int i = 0; i < gripTransform.length; i++) {
			gripTransform[i] = transform.getDouble(i);
		}
		final JSONArray buttons = item.getJSONArray("buttons");
		for (int i = 0; i < buttonList.size(); i++) {
			button(i).load(buttons.getJSONObject(i));
		}
	}
}
