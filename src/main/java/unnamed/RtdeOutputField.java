/*
 * Lists the controller outputs the plug-in subscribes to. Each constant pairs an RTDE type name
 * with a RobotStateFieldReader: its read decodes that one field from a DataInputStream into a
 * RobotState, and its copy moves the same field from one RobotState to another. EnumSet iterates
 * in declaration order, so a set built from these constants visits them in the order written here.
 */
package unnamed;

import java.io.DataInputStream;

/**
 * Output fields of the controller's real-time data interface that the plug-in asks for, each with
 * the RTDE type the controller must answer and the reader that fills it into RobotState.
 */
public enum RtdeOutputField {
	/**
	 * UINT64 is read into a signed Java long, so a set top bit shows as a negative value, but bit
	 * tests still work.
	 */
	actual_digital_output_bits("UINT64", new RobotStateFieldReader() {
		public void read(RobotState d, DataInputStream in) { d.actualDigitalOutputBits = de.readLong(in); }
		public void copy(RobotState src, RobotState dst) { dst.actualDigitalOutputBits = src.actualDigitalOutputBits; }
	}),
	output_bit_register_64("BOOL", new OutputBitRegisterReader(64)),
	/**
	 * Each register reader gets the number that ends its constant's name; for example,
	 * output_int_register_25 gets 25.
	 */
	output_int_register_24("INT32", new OutputIntRegisterReader(24)), output_int_register_25("INT32", new OutputIntRegisterReader(25)),
	output_int_register_26("INT32", new OutputIntRegisterReader(26)),
	/**
	 * Double registers 25 through 43 run without a gap, nineteen constants in all.
	 */
	output_double_register_25("DOUBLE", new OutputDoubleRegisterReader(25)), output_double_register_26("DOUBLE", new OutputDoubleRegisterReader(26)),
	output_double_register_27("DOUBLE", new OutputDoubleRegisterReader(27)), output_double_register_28("DOUBLE", new OutputDoubleRegisterReader(28)),
	output_double_register_29("DOUBLE", new OutputDoubleRegisterReader(29)), output_double_register_30("DOUBLE", new OutputDoubleRegisterReader(30)),
	output_double_register_31("DOUBLE", new OutputDoubleRegisterReader(31)), output_double_register_32("DOUBLE", new OutputDoubleRegisterReader(32)),
	output_double_register_33("DOUBLE", new OutputDoubleRegisterReader(33)), output_double_register_34("DOUBLE", new OutputDoubleRegisterReader(34)),
	output_double_register_35("DOUBLE", new OutputDoubleRegisterReader(35)), output_double_register_36("DOUBLE", new OutputDoubleRegisterReader(36)),
	output_double_register_37("DOUBLE", new OutputDoubleRegisterReader(37)), output_double_register_38("DOUBLE", new OutputDoubleRegisterReader(38)),
	output_double_register_39("DOUBLE", new OutputDoubleRegisterReader(39)), output_double_register_40("DOUBLE", new OutputDoubleRegisterReader(40)),
	output_double_register_41("DOUBLE", new OutputDoubleRegisterReader(41)), output_double_register_42("DOUBLE", new OutputDoubleRegisterReader(42)),
	output_double_register_43("DOUBLE", new OutputDoubleRegisterReader(43)),
	/**
	 * RuntimeStateReader stores RuntimeState.of of the value, so an out-of-range number becomes
	 * STOPPED.
	 */
	runtime_state("UINT32", new RuntimeStateReader()),
	actual_TCP_pose("VECTOR6D", new RobotStateFieldReader() {
		// Both methods write into the existing actualTcpPose arrays, so those arrays must already
		// hold at least six elements in both states.
		public void read(RobotState d, DataInputStream in) { de.readVector6d(in, d.actualTcpPose); }
		public void copy(RobotState src, RobotState dst) { System.arraycopy(src.actualTcpPose, 0, dst.actualTcpPose, 0, 6); }
	}),
	target_speed_fraction("DOUBLE", new RobotStateFieldReader() {
		public void read(RobotState d, DataInputStream in) { d.targetSpeedFraction = de.readDouble(in); }
		public void copy(RobotState src, RobotState dst) { dst.targetSpeedFraction = src.targetSpeedFraction; }
	});

	/** RTDE type */
	final String type;
	/** Reader of this field */
	final RobotStateFieldReader reader;

	RtdeOutputField(String type, RobotStateFieldReader reader) {
		this.type = type;
		this.reader = reader;
	}
}
