/*
 * Holds one button mapping in public fields that setInput and setOutput change. isInputOn tests
 * the mapping against live inputs, and save and load round-trip it to JSON by enum name. copy,
 * equals and hashCode all cover the same six fields, so two mappings are equal exactly when all
 * six match.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One button of a joystick pattern: the input that presses it (a device button, deviceButton, or a
 * robot input, robotInput) and what it does (a robot output, robotOutput, or a function, mimicFunction).
 */
public final class JoystickButtonMapping {
	public MappingInput inputSource = MappingInput.SERVER_INPUT;
	public int deviceButton;
	public int robotInput = 0;
	public MappingOutput outputTarget = MappingOutput.MIMIC_FUNCTION;
	public int robotOutput = 0;
	public DeviceCommand mimicFunction = DeviceCommand.NONE;

	public JoystickButtonMapping(int button) {
		deviceButton = button;
	}

	public final void setInput(MappingInput input, int number) {
		inputSource = input;
		// SERVER_INPUT stores the number in deviceButton, and any other input kind stores it in
		// robotInput; the field not written keeps its old value.
		if (input == MappingInput.SERVER_INPUT) {
			deviceButton = number;
		} else {
			robotInput = number;
		}
	}

	public final void setOutput(MappingOutput output, int number) {
		outputTarget = output;
		// This overload leaves mimicFunction untouched, and the other one leaves robotOutput
		// untouched, so both values survive a change of outputTarget.
		robotOutput = number;
	}

	public final void setOutput(MappingOutput output, DeviceCommand function) {
		outputTarget = output;
		mimicFunction = function;
	}

	/**
	 * Whether the input is on: a device button from buttons, a robot input from the bits of inputs.
	 */
	final boolean isInputOn(long inputs, byte[] buttons) {
		if (inputSource == MappingInput.SERVER_INPUT) {
			// A null array or a button index past its end reads as off; for example, index 4 with
			// three buttons gives false.
			return buttons != null && deviceButton < buttons.length && buttons[deviceButton] != 0;
		}
		// Shifts the input word right by robotInput and tests bit 0; with robotInput 3 and inputs
		// 0b1000 the result is true.
		return (inputs >> robotInput & 1L) != 0;
	}

	final JoystickButtonMapping copy() {
		final JoystickButtonMapping copy = new JoystickButtonMapping(deviceButton);
		copy.inputSource = inputSource;
		copy.robotInput = robotInput;
		copy.outputTarget = outputTarget;
		copy.robotOutput = robotOutput;
		copy.mimicFunction = mimicFunction;
		return copy;
	}

	final JSONObject save() {
		return new JSONObject().put("input", inputSource.name()).put("button", deviceButton).put("robotInput", robotInput)
				.put("output", outputTarget.name()).put("robotOutput", robotOutput).put("function", mimicFunction.name());
	}

	final void load(JSONObject entry) {
		// valueOf throws on a name that is not a constant, and getString or getInt throw on a
		// missing key, leaving fields set before the failure already changed.
		inputSource = MappingInput.valueOf(entry.getString("input"));
		deviceButton = entry.getInt("button");
		robotInput = entry.getInt("robotInput");
		outputTarget = MappingOutput.valueOf(entry.getString("output"));
		robotOutput = entry.getInt("robotOutput");
		mimicFunction = DeviceCommand.valueOf(entry.getString("function"));
	}

	@Override
	public final boolean equals(Object object) {
		if (!(object instanceof JoystickButtonMapping)) {
			return false;
		}
		final JoystickButtonMapping other = (JoystickButtonMapping) object;
		return inputSource == other.inputSource && deviceButton == other.deviceButton && robotInput == other.robotInput
				&& outputTarget == other.outputTarget && robotOutput == other.robotOutput && mimicFunction == other.mimicFunction;
	}

	@Override
	public final int hashCode() {
		return java.util.Objects.hash(inputSource, deviceButton, robotInput, outputTarget, robotOutput, mimicFunction);
	}
}
