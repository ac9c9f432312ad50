package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

public interface fF {

  default boolean private__2() { return false; }

  default void License(TrackerFrame pConfigurationState) { }

  default boolean Daemon() { return false; }

  default void License_4() { }

  default boolean Executable() { return false; }

  default boolean license_4() { return false; }

  default boolean license(int pType) { return false; }

  default boolean License_6() { return false; }

  default boolean daemon_2() { return false; }

  default void license(ForceTorqueReading pPacket) { }

  default void Executable_2() { }

  default void Daemon_2() { }

  /**
   * PoseFrameReader passes its reused seven-entry array, with entries 3 to 5 already rescaled.
   */
  default void license(double[] pRobotPosition) { }

  /**
   * PoseFrameReader passes its reused four-byte array, read for command type 11.
   */
  default void license(byte[] pMasterBoardData) { }

  default void long__2(int pSteps) { }

  default double[] license_3(double[] pPathPosition) { return null; }

  default boolean throws__2() { return false; }

  default boolean void__2() { return false; }

  default void bindModel(DataModel pModel, ProgramAPIProvider pProvider) { }

  default void loadModel(DataModel pModel) { }

  default void recordNameChanged() { }

  default void License(TrajectoryFile pCommand) { }

  default void short__2() { }

  default void do__2(int pStep) { }

  default void license(RobotState pState) { }

  default void daemon(int pEffector, int pFeatureId, double pThickness) { }

}
