package unnamed;

import java.io.File;

public final class lpT5
  extends boolean_ {
  public lpT5() {
    super(new File(System.getProperty("mimic.daemon.config", "/home/ur/.Acme/daemon/config.json")));
  }
  
  /**
   * Builds the default settings. "patterns" and "qr_code.bmp" resolve against the config file's
   * directory, and makeDirectory runs on the pattern directory before the settings are built.
   */
  protected final gi license(File file) {
    File parentDir = file.getParentFile();
    File patternDir = new File(parentDir, "patterns");
    File qrCodeFile = new File(parentDir, "qr_code.bmp");
    license_2(patternDir);
    gi config = new gi();
    config.license("pattern_directory", patternDir.getAbsolutePath());
    config.license("usb_directory", "/media/");
    config.license("qr_code_file", qrCodeFile.getAbsolutePath());
    config.license("daemon_server_port", 8000);
    config.license("utility_server_port", 8001);
    return config;
  }
  
  /**
   * The settings are accepted only if all five keys read with the types the getters use. Any SettingMissingException
   * rejects the whole set.
   */
  protected final boolean license(gi config) {
    try {
      config.License_2("pattern_directory");
      config.License_2("usb_directory");
      config.License_2("qr_code_file");
      config.License("daemon_server_port");
      config.License("utility_server_port");
      return true;
    }
    catch (gh e) {}
    return false;
  }
  
  public final File license_3()
  {
    String str = super.license().License_2("qr_code_file");
    return new File(str);
  }
  
  public final int for__2() {
    return super.license().License("daemon_server_port");
  }
  
  public final int int__2() {
    return super.license().License("utility_server_port");
  }
}
