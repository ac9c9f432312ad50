package unnamed;

/**
 * Robot state record: one field per output field of the controller's real-time data interface,
 * filled by the field readers ea..ez and those in dd. Registers are indexed by register number.
 */
public final class da {
	/** input_int_register_X */
	public final int[] class__3 = new int[48];
	/** io_current */
	public double abstract__2;
	/** joint_control_output */
	public final double[] throw__2 = new double[6];
	/** joint_mode */
	public final int[] const__3 = new int[6];
	/** joint_temperatures */
	public final double[] return__2 = new double[6];
	/** output_bit_register_X */
	public final boolean[] License = new boolean[128];
	/** output_bit_registers0_to_31, output_bit_registers32_to_63 */
	public int NUL, prn;
	/** output_double_register_X */
	public final double[] default__3 = new double[48];
	/** output_int_register_X */
	public final int[] final__3 = new int[48];
	/** payload, payload_cog */
	public double instanceof__2;
	public final double[] extends__3 = new double[3];
	/** robot_mode, robot_status_bits */
	public int coN, CON;
	/** runtime_state */
	public db license = db.STOPPED;
	/** safety_mode, safety_status, safety_status_bits, script_control_line */
	public int CoN, cON, nul, prN;
	/** speed_scaling, standard_analog_input0, standard_analog_input1, standard_analog_output0, standard_analog_output1 */
	public double return__3, extends__2, finally__2, package__2, private__2;
	/** target_TCP_pose, target_TCP_speed */
	public final double[] native__3 = new double[6];
	public final double[] public__2 = new double[6];
	/** actual_TCP_pose */
	public final double[] while__2 = new double[6];
	/** actual_digital_output_bits */
	public long catch__3;
	/** target_speed_fraction */
	public double static__3;
}
