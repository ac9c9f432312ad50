/*
 * Reports whether the move command has been let go by asking the joystick pattern which command
 * the fresh robot inputs and tracker buttons press.
 */
package unnamed;

final class MoveReleasedCheck implements fF {
   private JobRunner source;

   MoveReleasedCheck(JobRunner source) {
      this.source = source;
   }

   /**
    * Returns true for every result except DeviceCommand.MOVE.
    */
   public final boolean isReleased() {
      // The refresh must come first so that digitalInputs reflects the current state.
      this.source.robot.refreshState();
      DeviceCommand result = this.source.joystickPattern.pressedCommand(this.source.robot.digitalInputs(), this.source.tracker.getButtons());
      return result != DeviceCommand.MOVE;
   }

   /**
    * The byte is ignored.
    */
   MoveReleasedCheck(JobRunner source, byte unused) {
      this(source);
   }
}
