/*
 * Requests two RTDE output fields, target speed fraction and digital output bits, and returns null
 * rather than a set for input fields.
 */
package unnamed;

import java.util.EnumSet;

public final class IoSignals extends RtdeInitializer {
	
	@Override
	public final EnumSet<RtdeOutputField> outputFields() { 
		return EnumSet.of(
			RtdeOutputField.target_speed_fraction, 
			RtdeOutputField.actual_digital_output_bits
		);
	}

	@Override
	public final EnumSet<RtdeOutputField> inputFields() { return null; }
}
