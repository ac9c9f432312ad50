package unnamed;

/**
 * Thrown by JsonSettings when a setting is missing or does not have the type asked for.
 */
public final class SettingMissingException extends RuntimeException {
	SettingMissingException(Throwable cause) {
		super(cause);
	}
}
