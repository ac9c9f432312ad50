/*
 * Edits the pose of a reference frame through a list and pose inputs. openView reloads the list
 * and sets the shown frame, setCurrent fills the inputs in millimetres and degrees, hasChanges
 * compares the inputs with the frame, and saveChanges writes them back in metres and radians and
 * passes the frame to InstallationRegistry.referenceFrames.
 */
package unnamed;

import javax.swing.JButton;

public final class ReferenceFrameCalibrationCard {

  final DisplayStyle style = de.style();

  ItemListPanel list;
  PoseInputPanel inputs;
  DualButtonPanel actionPanel;
  JButton waypointButton;

  ReferenceFrame current = null;

  public final void openView() {
    list.license.reload();
    // With nothing chosen, preselect InstallationRegistry.referenceFrames.defaultItem() if it is set, otherwise the first row.
    if (current == null) {
      if (InstallationRegistry.referenceFrames.defaultItem() != null) {
        list.addItem(InstallationRegistry.referenceFrames.defaultItem());
      } else {
        list.setSelectedIndex(0);
      }
    } else {
      list.addItem(current);
    }

    setCurrent(current);
    updateVisibility(current != null);
  }

  public final boolean hasChanges() {
    if (current == null) {
      return false;
    }

    double[] backsup = current.valuesInMillimetresAndDegrees();
    double[] fromSpinners = inputs.getValues();
    for (int i = 0; i < 6; i++) {
      // A rotation that differs by 360 degrees is the same angle: stored 180 against shown -180
      // gives |360 - 360| = 0, so it is not counted as a change.
      if (i > 2 && Math.abs(Math.abs(backsup[i] - fromSpinners[i]) - 360.0) < 0.005) {
        continue;
      }

      // Any other element counts as changed once it differs by more than 0.005 millimetres or
      // degrees.
      if (Math.abs(backsup[i] - fromSpinners[i]) > 0.005) {
        return true;
      }
    }

    return false;
  }

  final void setCurrent(ReferenceFrame current) {
    this.current = current;
    // A null current shows the values of a fresh ReferenceFrame.
    ReferenceFrame positions = this.current == null ? new ReferenceFrame() : this.current.copyPose();
    inputs.setValues(positions.valuesInMillimetresAndDegrees());
  }

  public final void saveChanges() {
      // current must be non-null. Its poseValues are overwritten in place before addOrReplace, so
      // 250 mm becomes 0.25 m and 90 degrees becomes π/2.
      PoseItem selectedPosition = current;
      double[] displayedPosition = inputs.getValues();

      for (int i = 0; i < 3; i++) {
        selectedPosition.poseValues[i] = displayedPosition[i] / 1000.0;
      }

      for (int i = 3; i < 6; i++) {
        selectedPosition.poseValues[i] = displayedPosition[i] * Math.PI / 180.0;
      }

      InstallationRegistry.referenceFrames.addOrReplace(current);
  }

  final void updateVisibility(boolean listItemIsChosen) {
      PanelSwitches.setVisibleDeep(inputs, listItemIsChosen);
      PanelSwitches.setVisibleDeep(actionPanel, listItemIsChosen);
      waypointButton.setVisible(listItemIsChosen);

      if (!listItemIsChosen) {
        ReferenceFrame empty = new ReferenceFrame();
        // Hidden inputs are reset to a fresh ReferenceFrame's values.
        inputs.setValues(empty.valuesInMillimetresAndDegrees());
      }
    }
}
