package unnamed;

import java.io.DataInputStream;

/**
 * Output fields of the controller's real-time data interface that the plug-in asks for, each with
 * the RTDE type the controller must answer and the reader that fills it into da.
 */
public enum dd {
	actual_digital_output_bits("UINT64", new dy() {
		public void license(da d, DataInputStream in) { d.catch__3 = de.readLong(in); }
		public void license(da src, da dst) { dst.catch__3 = src.catch__3; }
	}),
	output_bit_register_64("BOOL", new ef(64)),
	output_int_register_24("INT32", new ej(24)), output_int_register_25("INT32", new ej(25)),
	output_int_register_26("INT32", new ej(26)),
	output_double_register_25("DOUBLE", new ei(25)), output_double_register_26("DOUBLE", new ei(26)),
	output_double_register_27("DOUBLE", new ei(27)), output_double_register_28("DOUBLE", new ei(28)),
	output_double_register_29("DOUBLE", new ei(29)), output_double_register_30("DOUBLE", new ei(30)),
	output_double_register_31("DOUBLE", new ei(31)), output_double_register_32("DOUBLE", new ei(32)),
	output_double_register_33("DOUBLE", new ei(33)), output_double_register_34("DOUBLE", new ei(34)),
	output_double_register_35("DOUBLE", new ei(35)), output_double_register_36("DOUBLE", new ei(36)),
	output_double_register_37("DOUBLE", new ei(37)), output_double_register_38("DOUBLE", new ei(38)),
	output_double_register_39("DOUBLE", new ei(39)), output_double_register_40("DOUBLE", new ei(40)),
	output_double_register_41("DOUBLE", new ei(41)), output_double_register_42("DOUBLE", new ei(42)),
	output_double_register_43("DOUBLE", new ei(43)),
	runtime_state("UINT32", new eo()),
	actual_TCP_pose("VECTOR6D", new dy() {
		public void license(da d, DataInputStream in) { de.License(in, d.while__2); }
		public void license(da src, da dst) { System.arraycopy(src.while__2, 0, dst.while__2, 0, 6); }
	}),
	target_speed_fraction("DOUBLE", new dy() {
		public void license(da d, DataInputStream in) { d.static__3 = de.license_8(in); }
		public void license(da src, da dst) { dst.static__3 = src.static__3; }
	});

	/** RTDE type */
	final String type;
	/** Reader of this field */
	final dy reader;

	dd(String type, dy reader) {
		this.type = type;
		this.reader = reader;
	}
}
