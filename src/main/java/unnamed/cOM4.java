package unnamed;

import java.util.EnumSet;

/**
 * Declares the signals it uses, the target speed fraction and the digital output bits.
 */
public final class cOM4 extends cU {
	
	@Override
	public final EnumSet<dd> License_2() { 
		return EnumSet.of(
			dd.target_speed_fraction, 
			dd.actual_digital_output_bits
		);
	}

	/**
	 * Returns null, not an empty set, so callers must check for null.
	 */
	@Override
	public final EnumSet<dd> license() { return null; }
}
