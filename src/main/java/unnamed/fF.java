package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

public interface fF {

  boolean private__2();

  void License(default_ pConfigurationState);

  boolean Daemon();

  void License_4();

  boolean Executable();

  boolean license_4();

  boolean license(int pType);

  boolean License_6();

  boolean daemon_2();

  void license(double_ pPacket);

  void Executable_2();

  void Daemon_2();

  /**
   * else_ passes its reused seven-entry array, with entries 3 to 5 already rescaled.
   */
  void license(double[] pRobotPosition);

  /**
   * else_ passes its reused four-byte array, read for command type 11.
   */
  void license(byte[] pMasterBoardData);

  void long__2(int pSteps);

  double[] license_3(double[] pPathPosition);

  boolean throws__2();

  boolean void__2();

  void license(DataModel pModel, ProgramAPIProvider pProvider);

  void license(DataModel pModel);

  void public__2();

  void License(LPT3 pCommand);

  void short__2();

  void do__2(int pStep);

  void license(da pState);

  void daemon(int pEffector, int pFeatureId, double pThickness);

}
