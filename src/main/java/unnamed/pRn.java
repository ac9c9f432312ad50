package unnamed;

import org.json.JSONObject;

/**
 * One button of a joystick pattern: the input that presses it (a device button, deviceButton, or a
 * robot input, robotInput) and what it does (a robot output, robotOutput, or a function, mimicFunction).
 */
public final class pRn {
	public pRN License = pRN.SERVER_INPUT;
	public int char__2;
	public int case__2 = 0;
	public prN license = prN.MIMIC_FUNCTION;
	public int else__2 = 0;
	public DeviceCommand license_2 = DeviceCommand.NONE;

	public pRn(int button) {
		char__2 = button;
	}

	public final void license(pRN input, int number) {
		License = input;
		if (input == pRN.SERVER_INPUT) {
			char__2 = number;
		} else {
			case__2 = number;
		}
	}

	public final void license(prN output, int number) {
		license = output;
		else__2 = number;
	}

	public final void license(prN output, DeviceCommand function) {
		license = output;
		license_2 = function;
	}

	/**
	 * Whether the input is on: a device button from buttons, a robot input from the bits of inputs.
	 */
	final boolean license(long inputs, byte[] buttons) {
		if (License == pRN.SERVER_INPUT) {
			return buttons != null && char__2 < buttons.length && buttons[char__2] != 0;
		}
		return (inputs >> case__2 & 1L) != 0;
	}

	final pRn license() {
		final pRn copy = new pRn(char__2);
		copy.License = License;
		copy.case__2 = case__2;
		copy.license = license;
		copy.else__2 = else__2;
		copy.license_2 = license_2;
		return copy;
	}

	final JSONObject save() {
		return new JSONObject().put("input", License.name()).put("button", char__2).put("robotInput", case__2)
				.put("output", license.name()).put("robotOutput", else__2).put("function", license_2.name());
	}

	final void load(JSONObject entry) {
		License = pRN.valueOf(entry.getString("input"));
		char__2 = entry.getInt("button");
		case__2 = entry.getInt("robotInput");
		license = prN.valueOf(entry.getString("output"));
		else__2 = entry.getInt("robotOutput");
		license_2 = DeviceCommand.valueOf(entry.getString("function"));
	}

	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof pRn)) {
			return false;
		}
		final pRn other = (pRn) object;
		return License == other.License && char__2 == other.char__2 && case__2 == other.case__2
				&& license == other.license && else__2 == other.else__2 && license_2 == other.license_2;
	}

	@Override
	public final int hashCode() {
		return java.util.Objects.hash(License, char__2, case__2, license, else__2, license_2);
	}
}
