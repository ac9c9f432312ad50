package unnamed;

/**
 * A ButtonStyle showing text, laid out on each paint.
 */
public final class StyledButton extends ButtonStyle {

	public StyledButton(String text) {
		super(text);
	}
}
