/*
 * Edits a six-value pose: three position rows and three rotation rows whose unit and meaning
 * follow modeBox (rotation vector or roll-pitch-yaw, in radians or degrees). rawValues holds the
 * unrounded numbers behind the two-decimal fields. On a mode switch, applyModeChange converts the
 * rotation part from lastMode into the new mode. copyValuesTo always converts back to a rotation
 * vector in degrees, and setValues takes that same form, so getValues output can be written back.
 * When expanded is false, only the position rows are hidden.
 */
package unnamed;

import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import org.apache.commons.math3.util.FastMath;

public final class PoseInputPanel extends GridPanel {
    private final DisplayStyle palette;
    /**
     * Index 0-2 are the position fields and 3-5 the rotation fields, matching rawValues and
     * labels.
     */
    final Vector fields = new Vector();
    /**
     * Unit labels, indexed like fields; applyModeChange rewrites entries 3-5.
     */
    private final Vector labels = new Vector();
    private final RotationConversions converter = new RotationConversions();
    private final String rpyDegText;
    private final String rpyRadText;
    private final String vectorDegText;
    private final String vectorRadText;
    private final boolean expanded;
    public JComboBox modeBox = new JComboBox();
    /**
     * Mode the rotation entries of rawValues are currently expressed in. It starts as NONE, so the
     * first applyModeChange has nothing to convert and sets the rotation to 0, 0, 0.
     */
    private PoseRotationMode lastMode;
    private final ItemListener modeListener;
    /**
     * Pose values in the current mode's units; entries 3-5 are written by updateFields.
     */
    final double[] rawValues;

    public PoseInputPanel(String title, int width, int height, boolean expanded) {
        super(width, height, 4, true);
        this.lastMode = PoseRotationMode.NONE;
        this.rawValues = new double[6];
        this.modeListener = new ModeItemListener(this);
        this.palette = de.style();
        this.expanded = expanded;
        this.rpyDegText = new StringBuilder("RPY [").append(Lpt3.deg()).append("]").toString();
        this.vectorDegText = new StringBuilder("Rot. Vector [").append(Lpt3.deg()).append("]").toString();
        this.rpyRadText = "RPY [rad]";
        this.vectorRadText = "Rot. Vector [rad]";
        de.style();
        this.setBackground(ColorPalette.lightColor());
        int space = this.palette.spacing().blockSpacing();
        this.setColumnSizes(new int[]{space, -1, space}, 4);
        JLabel label;
        (label = new JLabel(title)).setFont(this.palette.headingFont());
        this.add(label, 0, 0, 1, 1);
        JPanel row;
        // Rows must be created in this order, because createRow appends fields and unit labels so
        // that their indices match rawValues.
        row = this.createRow(Lpt3.posX(), Lpt3.mm(), space, Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.add(row, 0, 1);
        row.setVisible(this.expanded);
        row = this.createRow(Lpt3.posY(), Lpt3.mm(), space, Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.add(row, 0, 2);
        row.setVisible(this.expanded);
        row = this.createRow(Lpt3.posZ(), Lpt3.mm(), space, Integer.MIN_VALUE, Integer.MAX_VALUE);
        this.add(row, 0, 3);
        row.setVisible(this.expanded);
        // The first item added becomes the selected one, so the panel starts in radian
        // rotation-vector mode; the listener is attached only after filling, so adding items fires
        // no mode change.
        this.modeBox.addItem(this.vectorRadText);
        this.modeBox.addItem(this.vectorDegText);
        this.modeBox.addItem(this.rpyRadText);
        this.modeBox.addItem(this.rpyDegText);
        this.modeBox.addItemListener(this.modeListener);
        this.add(this.modeBox, 2, 0);
        // The ±360 limits given here are only initial; applyModeChange replaces them for the
        // selected mode, ±2π in the starting radian mode.
        row = this.createRow(Lpt3.rotRx(), Lpt3.deg(), space, -360, 360);
        this.add(row, 2, 1);
        row = this.createRow(Lpt3.rotRy(), Lpt3.deg(), space, -360, 360);
        this.add(row, 2, 2);
        row = this.createRow(Lpt3.rotRz(), Lpt3.deg(), space, -360, 360);
        this.add(row, 2, 3);
        // Puts the rotation rows' unit and limits in line with the first mode, then sets lastMode.
        this.applyModeChange();
    }

    /**
     * Works in two passes, both keyed on the mode now selected. The first sets the rotation rows'
     * unit text and limits, with NONE changing nothing. The second converts rawValues 3-5 from
     * lastMode. A source mode with no case below, such as NONE at construction, leaves the three
     * results at 0.
     */
    public final void applyModeChange() {
        double rx = 0.0D;
        double ry = 0.0D;
        double rz = 0.0D;
        double first = 0.0D;
        double second = 0.0D;
        double third = 0.0D;
        int i;
        switch(this.currentMode()) {
            case RPY_DEG:
            case EAA_DEG:
                for(i = 3; i < 6; ++i) {
                    ((JLabel)this.labels.get(i)).setText(Lpt3.deg());
                    ((NumericField)this.fields.get(i)).minimum = -360.0D;
                    ((NumericField)this.fields.get(i)).maximum = 360.0D;
                }
                break;
            case RPY_RAD:
            case EAA_RAD:
                for(i = 3; i < 6; ++i) {
                    ((JLabel)this.labels.get(i)).setText("rad");
                    ((NumericField)this.fields.get(i)).minimum = -6.283185307179586D;
                    ((NumericField)this.fields.get(i)).maximum = 6.283185307179586D;
                }
        }

        PoseRotationMode mode = this.currentMode();
        switch(mode) {
            case RPY_DEG:
                rx = this.rawValues[3];
                ry = this.rawValues[4];
                rz = this.rawValues[5];
                RollPitchYaw rpy;
                switch(this.lastMode) {
                    case RPY_RAD:
                        // Same angles, only the unit changes: 1.5708 rad shows as 90.00.
                        first = FastMath.toDegrees(rx);
                        second = FastMath.toDegrees(ry);
                        third = FastMath.toDegrees(rz);
                        break;
                    case EAA_DEG:
                        // The converter takes radians, so degree inputs are converted first and
                        // its outputs turned back to degrees for this mode.
                        this.converter.toRollPitchYaw(Math.toRadians(rx), Math.toRadians(ry), Math.toRadians(rz), rpy = new RollPitchYaw());
                        first = FastMath.toDegrees(rpy.roll);
                        second = FastMath.toDegrees(rpy.pitch);
                        third = FastMath.toDegrees(rpy.yaw);
                        // Any NaN component from the conversion is shown as 0 rather than
                        // propagated into the fields and rawValues.
                        if(Double.isNaN(first)) {
                            first = 0.0D;
                        }

                        if(Double.isNaN(second)) {
                            second = 0.0D;
                        }

                        if(Double.isNaN(third)) {
                            third = 0.0D;
                        }
                        break;
                    case EAA_RAD:
                        this.converter.toRollPitchYaw(this.rawValues[3], this.rawValues[4], this.rawValues[5], rpy = new RollPitchYaw());
                        first = FastMath.toDegrees(rpy.roll);
                        second = FastMath.toDegrees(rpy.pitch);
                        third = FastMath.toDegrees(rpy.yaw);
                        if(Double.isNaN(first)) {
                            first = 0.0D;
                        }

                        if(Double.isNaN(second)) {
                            second = 0.0D;
                        }

                        if(Double.isNaN(third)) {
                            third = 0.0D;
                        }
                }
                break;
            case RPY_RAD:
                rx = this.rawValues[3];
                ry = this.rawValues[4];
                rz = this.rawValues[5];
                switch(this.lastMode) {
                    case RPY_DEG:
                        first = FastMath.toRadians(rx);
                        second = FastMath.toRadians(ry);
                        third = FastMath.toRadians(rz);
                        break;
                    case EAA_DEG:
                        this.converter.toRollPitchYaw(Math.toRadians(rx), Math.toRadians(ry), Math.toRadians(rz), rpy = new RollPitchYaw());
                        first = rpy.roll;
                        second = rpy.pitch;
                        third = rpy.yaw;
                        if(Double.isNaN(first)) {
                            first = 0.0D;
                        }

                        if(Double.isNaN(second)) {
                            second = 0.0D;
                        }

                        if(Double.isNaN(third)) {
                            third = 0.0D;
                        }
                        break;
                    case EAA_RAD:
                        this.converter.toRollPitchYaw(this.rawValues[3], this.rawValues[4], this.rawValues[5], rpy = new RollPitchYaw());
                        first = rpy.roll;
                        second = rpy.pitch;
                        third = rpy.yaw;
                        if(Double.isNaN(first)) {
                            first = 0.0D;
                        }

                        if(Double.isNaN(second)) {
                            second = 0.0D;
                        }

                        if(Double.isNaN(third)) {
                            third = 0.0D;
                        }
                }
                break;
            case EAA_DEG:
                rx = this.rawValues[3];
                ry = this.rawValues[4];
                rz = this.rawValues[5];
                RotationVector rotVector;
                switch(this.lastMode) {
                    case RPY_DEG:
                        // Roll-pitch-yaw in degrees is converted to radians for the converter; the
                        // resulting vector is shown in degrees.
                        this.converter.fromRollPitchYaw(Math.toRadians(rx), Math.toRadians(ry), Math.toRadians(rz), rotVector = new RotationVector());
                        first = FastMath.toDegrees(rotVector.getX());
                        second = FastMath.toDegrees(rotVector.getY());
                        third = FastMath.toDegrees(rotVector.getZ());
                        break;
                    case RPY_RAD:
                        this.converter.fromRollPitchYaw(this.rawValues[3], this.rawValues[4], this.rawValues[5], rotVector = new RotationVector());
                        first = FastMath.toDegrees(rotVector.getX());
                        second = FastMath.toDegrees(rotVector.getY());
                        third = FastMath.toDegrees(rotVector.getZ());
                        break;
                    case EAA_RAD:
                        first = FastMath.toDegrees(rx);
                        second = FastMath.toDegrees(ry);
                        third = FastMath.toDegrees(rz);
                }
                break;
            case EAA_RAD:
                rx = this.rawValues[3];
                ry = this.rawValues[4];
                rz = this.rawValues[5];
                switch(this.lastMode) {
                    case RPY_DEG:
                        this.converter.fromRollPitchYaw(Math.toRadians(rx), Math.toRadians(ry), Math.toRadians(rz), rotVector = new RotationVector());
                        first = rotVector.getX();
                        second = rotVector.getY();
                        third = rotVector.getZ();
                        break;
                    case RPY_RAD:
                        this.converter.fromRollPitchYaw(this.rawValues[3], this.rawValues[4], this.rawValues[5], rotVector = new RotationVector());
                        first = rotVector.getX();
                        second = rotVector.getY();
                        third = rotVector.getZ();
                        break;
                    case EAA_DEG:
                        // Unit change only: a vector component of 180 degrees becomes 3.14 rad.
                        first = FastMath.toRadians(rx);
                        second = FastMath.toRadians(ry);
                        third = FastMath.toRadians(rz);
                        break;
                }
        }

        // The display and rawValues are updated before lastMode. The next switch then starts from
        // these values.
        updateFields(first, second, third);
        this.lastMode = mode;
    }

    /**
     * Writes the pose into values, which needs at least six entries; rawValues itself is left
     * unchanged. Position values pass unchanged. Rotation values always come out as a rotation
     * vector in degrees, whatever mode is shown, and are then reduced by whole turns.
     */
    public final void copyValuesTo(double[] values) {
        double double1 = this.rawValues[0];
        double double2 = this.rawValues[1];
        double double3 = this.rawValues[2];
        double double4 = this.rawValues[3];
        double double5 = this.rawValues[4];
        double double6 = this.rawValues[5];
        RotationVector rotVector;
        switch(this.currentMode()) {
            // Falls through on purpose: RPY_DEG first passes through FastMath.toRadians, then shares
            // the RPY_RAD path.
            case RPY_DEG:
                double4 = FastMath.toRadians(double4);
                double5 = FastMath.toRadians(double5);
                double6 = FastMath.toRadians(double6);
            case RPY_RAD:
                this.converter.fromRollPitchYaw(double4, double5, double6, rotVector = new RotationVector());
                double4 = FastMath.toDegrees(rotVector.getX());
                double5 = FastMath.toDegrees(rotVector.getY());
                double6 = FastMath.toDegrees(rotVector.getZ());
                break;
            // Falls through into the empty EAA_DEG case: radian vectors only need converting to
            // degrees, and degree vectors pass unchanged, as do values under NONE.
            case EAA_RAD:
                double4 = FastMath.toDegrees(double4);
                double5 = FastMath.toDegrees(double5);
                double6 = FastMath.toDegrees(double6);
            case EAA_DEG:
        }

        values[0] = double1;
        values[1] = double2;
        values[2] = double3;
        values[3] = double4;
        values[4] = double5;
        values[5] = double6;

        // The int cast truncates toward zero, so whole turns are removed and the sign is kept:
        // 725.5 gives n = 2 and becomes 5.5; -400 gives n = -1 and becomes -40.
        for(int i = 3; i < 6; ++i) {
            int n = (int)(values[i] / 360.0D);
            values[i] -= (double)(n * 360);
        }
    }

    /**
     * Returns a fresh array on each call, so callers may keep or change it.
     */
    public final double[] getValues() {
        double[] result = new double[6];
        this.copyValuesTo(result);
        return result;
    }

    /**
     * Expects at least six entries, with the rotation as a rotation vector in degrees. The
     * rotation is first shown as given. If another mode is selected, lastMode is set to EAA_DEG so
     * that applyModeChange converts the values into the shown mode.
     */
    public final void setValues(double[] initialValues) {
        System.arraycopy(initialValues, 0, this.rawValues, 0, 6);
        this.updateFields(initialValues[3], initialValues[4], initialValues[5]);
        if(this.currentMode() != PoseRotationMode.EAA_DEG) {
            this.lastMode = PoseRotationMode.EAA_DEG;
            this.applyModeChange();
        }

        // Only the text is rounded (12.3456 shows as 12.35); rawValues keeps the full value.
        for(int i = 0; i < 3; ++i) {
            ((NumericField)this.fields.get(i)).setText(new DecimalFormat("0.00").format(initialValues[i]));
        }
    }

    /**
     * Builds a row of label, numeric field and unit label; the minimum and maximum go to the
     * field.
     */
    private JPanel createRow(String labelText, String unit, int width, int minVal, int maxVal) {
        GridPanel rowPanel = new GridPanel(width, this.palette.rowHeight(), 4, true);
        de.style();
        rowPanel.setBackground(ColorPalette.lightColor());
        rowPanel.setColumnSizes(new int[]{25, this.palette.spacing().dependentBlockSpacing(), -1}, 1);
        JLabel label;
        (label = new JLabel(labelText)).setHorizontalAlignment(0);
        rowPanel.add(label, 0, 0);
        // The field's index is taken before it is added, so the FieldValueListener callback gets this row's
        // position in fields.
        int idx = this.fields.size();
        NumericField field = PanelSwitches.displayNumericField(minVal, maxVal, new FieldValueListener(this, idx));
        rowPanel.add(field, 1, 0, 1, 1);
        JLabel unitLabel;
        (unitLabel = new JLabel(unit)).setHorizontalAlignment(2);
        rowPanel.add(unitLabel, 2, 0, 1, 1);
        // Both lists are appended together, so an index refers to the same row in both.
        this.labels.add(unitLabel);
        this.fields.add(field);
        return rowPanel;
    }

    /**
     * The fields show two decimals, but rawValues holds the unrounded values.
     */
    private void updateFields(double alpha, double beta, double gamma) {
        ((NumericField)this.fields.get(3)).setText((new DecimalFormat("0.00")).format(alpha));
        ((NumericField)this.fields.get(4)).setText((new DecimalFormat("0.00")).format(beta));
        ((NumericField)this.fields.get(5)).setText((new DecimalFormat("0.00")).format(gamma));
        // Only the rotation entries are written; position entries of rawValues are not touched
        // here.
        this.rawValues[3] = alpha;
        this.rawValues[4] = beta;
        this.rawValues[5] = gamma;
    }

    /**
     * Matches the selected text against the four mode strings built in the constructor. No
     * selection or any other text gives NONE.
     */
    private PoseRotationMode currentMode() {
        if(this.modeBox.getSelectedItem() == null) {
            return PoseRotationMode.NONE;
        } else {
            String selected = this.modeBox.getSelectedItem().toString();
            if(selected.equals(this.rpyDegText)) {
                return PoseRotationMode.RPY_DEG;
            } else if(selected.equals(this.rpyRadText)) {
                return PoseRotationMode.RPY_RAD;
            } else {
                return selected.equals(this.vectorDegText) ? PoseRotationMode.EAA_DEG : (selected.equals(this.vectorRadText) ? PoseRotationMode.EAA_RAD : PoseRotationMode.NONE);
            }
        }
    }

    /**
     * Only the six numeric fields are toggled; modeBox and the labels keep their state, and the
     * panel's own enabled flag is not changed because super.setEnabled is not called.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        Iterator it = this.fields.iterator();

        while(it.hasNext()) {
            NumericField field = (NumericField) it.next();
            field.setEnabled(enabled);
        }
    }
}
