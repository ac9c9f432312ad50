package unnamed;

import java.io.File;

public final class DaemonConfig
  extends JsonSettingsFile {
  public DaemonConfig() {
    super(new File(System.getProperty("mimic.daemon.config", "/home/ur/.Acme/daemon/config.json")));
  }
  
  /**
   * Builds the default settings. "patterns" and "qr_code.bmp" resolve against the config file's
   * directory, and makeDirectory runs on the pattern directory before the settings are built.
   */
  protected final JsonSettings defaults(File file) {
    File parentDir = file.getParentFile();
    File patternDir = new File(parentDir, "patterns");
    File qrCodeFile = new File(parentDir, "qr_code.bmp");
    makeDirectory(patternDir);
    JsonSettings config = new JsonSettings();
    config.set("pattern_directory", patternDir.getAbsolutePath());
    config.set("usb_directory", "/media/");
    config.set("qr_code_file", qrCodeFile.getAbsolutePath());
    config.set("daemon_server_port", 8000);
    config.set("utility_server_port", 8001);
    return config;
  }
  
  /**
   * The settings are accepted only if all five keys read with the types the getters use. Any SettingMissingException
   * rejects the whole set.
   */
  protected final boolean isUsable(JsonSettings config) {
    try {
      config.getRequiredString("pattern_directory");
      config.getRequiredString("usb_directory");
      config.getRequiredString("qr_code_file");
      config.getRequiredInt("daemon_server_port");
      config.getRequiredInt("utility_server_port");
      return true;
    }
    catch (SettingMissingException e) {}
    return false;
  }
  
  public final File qrCodeFile()
  {
    String str = super.settings().getRequiredString("qr_code_file");
    return new File(str);
  }
  
  public final int daemonServerPort() {
    return super.settings().getRequiredInt("daemon_server_port");
  }
  
  public final int utilityServerPort() {
    return super.settings().getRequiredInt("utility_server_port");
  }
}
