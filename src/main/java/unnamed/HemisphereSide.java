package unnamed;

/**
 * Side of the pose tracker's transmitter that readings are taken on, shown and stored by its text.
 */
public enum HemisphereSide {
	FRONT("Front"), BACK("Back"), LEFT("Left"), RIGHT("Right"), TOP("Top"), BOTTOM("Bottom");

	private final String text;

	HemisphereSide(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	/**
	 * The side of the given text, FRONT when none matches.
	 */
	public static HemisphereSide fromText(String text) {
		for (HemisphereSide side : values()) {
			if (side.text.equals(text)) {
				return side;
			}
		}
		return FRONT;
	}
}
