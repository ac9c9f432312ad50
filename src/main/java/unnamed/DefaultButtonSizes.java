package unnamed;

/**
 * Every button icon size is 15 in this style.
 */
final class DefaultButtonSizes extends ButtonSizes {

	@Override
	public final int primarySize() {
		return 15;
	}

	@Override
	public final int secondarySize() {
		return 15;
	}

	@Override
	public final int tertiarySize() {
		return 15;
	}

	@Override
	public final int quaternarySize() {
		return 15;
	}

}
