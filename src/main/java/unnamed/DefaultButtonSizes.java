package unnamed;

/**
 * Every button icon size is 15 in this style.
 */
final class DefaultButtonSizes extends ButtonSizes {

	@Override
	public final int public__2() {
		return 15;
	}

	@Override
	public final int void__2() {
		return 15;
	}

	@Override
	public final int return__2() {
		return 15;
	}

	@Override
	public final int break__2() {
		return 15;
	}

}
