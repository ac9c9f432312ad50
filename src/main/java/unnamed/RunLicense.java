package unnamed;

/**
 * Licence the control thread holds for the current program run.
 */
public enum RunLicense {NO_LICENSE, PLAY_LICENSE, USB_LICENSE}
