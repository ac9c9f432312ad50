/*
 * Three correction kinds, each with a fixed label from toString that fromLabel maps back to the
 * constant, and a display text taken from CorrectionLabels.
 */
package unnamed;

public enum CorrectionType {
	POSE,
	SPEED,
	OUTPUT;
	
	public static CorrectionType fromLabel(String label) {
		for (CorrectionType type : values()) {
			if (type.toString().equals(label)) {
				return type;
			}
		}
		// Any label that toString does not produce gives null, and so does a null label; the match
		// is case-sensitive.
		return null;
	}
	
	@Override
	public final String toString() {
		switch (this) {
			case POSE:
				return "Position_Correction";
			case SPEED:
				return "Speed_Correction";
			case OUTPUT:
				return "Output_Correction";
			default:
				return "None";
		}
	}

	public final String displayText() {
		switch (this) {
			case POSE:
				return CorrectionLabels.positionText();
			case SPEED:
				return CorrectionLabels.speedText();
			case OUTPUT:
				return CorrectionLabels.outputText();
			default:
				return "None";
		}
	}
}
