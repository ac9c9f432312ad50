package unnamed;

/**
 * Thrown by JsonSettings when a setting is missing or does not have the type asked for.
 */
public final class gh extends RuntimeException {
	gh(Throwable cause) {
		super(cause);
	}
}
