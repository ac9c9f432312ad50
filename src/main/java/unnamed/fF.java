/*
 * Declares callbacks and control operations that all have default bodies, so an implementation
 * overrides only the ones it needs. PoseFrameReader calls poseReceived and buttonsReceived while
 * it decodes frames, and HandlerMappingBase keeps an instance of this type in a field.
 */
package unnamed;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

public interface fF {

  default boolean private__2() { return false; }

  default void frameReceived(TrackerFrame pConfigurationState) { }

  /**
   * Each boolean default returns false, so an implementation that overrides nothing reports
   * connect, tare, setRate and sensor start or stop as not done.
   */
  default boolean connect() { return false; }

  default void disconnect() { }

  default boolean isConnected() { return false; }

  default boolean tare() { return false; }

  default boolean setRate(int pType) { return false; }

  default boolean startSensor() { return false; }

  default boolean stopSensor() { return false; }

  default void readForceTorque(ForceTorqueReading pPacket) { }

  default void poseUpdated() { }

  default void resetFilter() { }

  /**
   * PoseFrameReader passes its reused seven-entry array, with entries 3 to 5 already rescaled.
   */
  default void poseReceived(double[] pRobotPosition) { }

  /**
   * PoseFrameReader passes its reused four-byte array, read for command type 11.
   */
  default void buttonsReceived(byte[] pMasterBoardData) { }

  default void setWindowSize(int pSteps) { }

  /**
   * The default returns null, so a caller that reaches an implementation without an override gets
   * no filtered array back.
   */
  default double[] filterSample(double[] pPathPosition) { return null; }

  default boolean hasEnoughSamples() { return false; }

  default boolean isReleased() { return false; }

  default void bindModel(DataModel pModel, ProgramAPIProvider pProvider) { }

  default void loadModel(DataModel pModel) { }

  default void recordNameChanged() { }

  default void applyTo(TrajectoryFile pCommand) { }

  default void sectionHeaderClicked() { }

  default void outputsChanged(int pStep) { }

  default void robotStateReceived(RobotState pState) { }

  default void visit(int pEffector, int pFeatureId, double pThickness) { }

}
