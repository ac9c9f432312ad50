package unnamed;

import javax.swing.JButton;

public final class f {

  final cA license = de.license_5();

  bU list;
  ax inputs;
  bN license_4;
  JButton daemon;

  ReferenceFrame current = null;

  public final void openView() {
    list.license.aUx();
    // With nothing chosen, preselect coN.referenceFrames.license() if it is set, otherwise the first row.
    if (current == null) {
      if (coN.License.defaultItem() != null) {
        list.Valid(coN.License.defaultItem());
      } else {
        list.setSelectedIndex(0);
      }
    } else {
      list.Valid(current);
    }

    setCurrent(current);
    updateVisibility(current != null);
  }

  public final boolean double__2() {
    if (current == null) {
      return false;
    }

    double[] backsup = current.valuesInMillimetresAndDegrees();
    double[] fromSpinners = inputs.daemon();
    for (int i = 0; i < 6; i++) {
      // Entries 3 to 5 are angles; a gap of 360 within 0.005 is one full turn, so it is not a
      // change.
      if (i > 2 && Math.abs(Math.abs(backsup[i] - fromSpinners[i]) - 360.0) < 0.005) {
        continue;
      }

      if (Math.abs(backsup[i] - fromSpinners[i]) > 0.005) {
        return true;
      }
    }

    return false;
  }

  final void setCurrent(ReferenceFrame current) {
    this.current = current;
    // A null current shows the values of a fresh ReferenceFrame.
    ReferenceFrame positions = this.current == null ? new ReferenceFrame() : this.current.license_3();
    inputs.Valid(positions.valuesInMillimetresAndDegrees());
  }

  public final void continue__2() {
      PoseItem selectedPosition = current;
      double[] displayedPosition = inputs.daemon();

      for (int i = 0; i < 3; i++) {
        // Shown values are divided by 1000, so 250 becomes 0.25.
        selectedPosition.poseValues[i] = displayedPosition[i] / 1000.0;
      }

      for (int i = 3; i < 6; i++) {
        // Degrees to radians, so 90 becomes about 1.5708.
        selectedPosition.poseValues[i] = displayedPosition[i] * Math.PI / 180.0;
      }

      coN.License.License(current);
  }

  final void updateVisibility(boolean listItemIsChosen) {
      bw.License(inputs, listItemIsChosen);
      bw.License(license_4, listItemIsChosen);
      daemon.setVisible(listItemIsChosen);

      if (!listItemIsChosen) {
        ReferenceFrame empty = new ReferenceFrame();
        // Hidden inputs are reset to a fresh ReferenceFrame's values.
        inputs.Valid(empty.valuesInMillimetresAndDegrees());
      }
    }
}
