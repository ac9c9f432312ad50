package unnamed;

/**
 * Robot state record: one field per output field of the controller's real-time data interface,
 * filled by the field readers (InputIntRegisterReader to TargetTcpSpeedReader) and those in
 * RtdeOutputField. Registers are indexed by register number.
 */
public final class RobotState {
	/** input_int_register_X */
	public final int[] inputIntRegisters = new int[48];
	/** io_current */
	public double ioCurrent;
	/** joint_control_output */
	public final double[] jointControlOutput = new double[6];
	/** joint_mode */
	public final int[] jointModes = new int[6];
	/** joint_temperatures */
	public final double[] jointTemperatures = new double[6];
	/** output_bit_register_X */
	public final boolean[] outputBitRegisters = new boolean[128];
	/** output_bit_registers0_to_31, output_bit_registers32_to_63 */
	public int outputBitRegisters0To31, outputBitRegisters32To63;
	/** output_double_register_X */
	public final double[] outputDoubleRegisters = new double[48];
	/** output_int_register_X */
	public final int[] outputIntRegisters = new int[48];
	/** payload, payload_cog */
	public double payload;
	public final double[] payloadCog = new double[3];
	/** robot_mode, robot_status_bits */
	public int robotMode, robotStatusBits;
	/** runtime_state */
	public RuntimeState runtimeState = RuntimeState.STOPPED;
	/** safety_mode, safety_status, safety_status_bits, script_control_line */
	public int safetyMode, safetyStatus, safetyStatusBits, scriptControlLine;
	/** speed_scaling, standard_analog_input0, standard_analog_input1, standard_analog_output0, standard_analog_output1 */
	public double speedScaling, standardAnalogInput0, standardAnalogInput1, standardAnalogOutput0, standardAnalogOutput1;
	/** target_TCP_pose, target_TCP_speed */
	public final double[] targetTcpPose = new double[6];
	public final double[] targetTcpSpeed = new double[6];
	/** actual_TCP_pose */
	public final double[] actualTcpPose = new double[6];
	/** actual_digital_output_bits */
	public long actualDigitalOutputBits;
	/** target_speed_fraction */
	public double targetSpeedFraction;
}
