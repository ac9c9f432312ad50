package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Input fields of the controller's real-time data interface that the plug-in writes, each taken
 * from its register slot in RtdeBuffers.
 */
public enum RtdeInputField {
	input_double_register_24("DOUBLE", 24), input_double_register_25("DOUBLE", 25),
	input_double_register_26("DOUBLE", 26), input_double_register_27("DOUBLE", 27),
	input_double_register_28("DOUBLE", 28), input_double_register_29("DOUBLE", 29),
	input_int_register_24("INT32", 24), input_int_register_25("INT32", 25),
	input_int_register_26("INT32", 26), input_int_register_27("INT32", 27),
	input_bit_register_64("BOOL", 64);

	/** RTDE type the controller must answer for this field */
	final String type;
	private final int register;

	RtdeInputField(String type, int register) {
		this.type = type;
		this.register = register;
	}

	/**
	 * Writes this field's value from the buffers, big-endian as RTDE sends it.
	 */
	final void write(RtdeBuffers buffers, DataOutputStream out) throws IOException {
		switch (type) {
			case "DOUBLE": out.writeDouble(buffers.doubleRegisters[register]); break;
			case "INT32": out.writeInt(buffers.intRegisters[register]); break;
			default: out.writeBoolean(buffers.boolRegisters[register]);
		}
	}
}
