package unnamed;

import java.util.EnumSet;

/**
 * Register and read robot data
 */
public final class RobotDataSource extends RtdeInitializer {

    /**
     * IO buffers
     */
    private final RtdeBuffers buffers = new RtdeBuffers();

    /**
     * Data
     */
    final RobotState state = new RobotState();

    /**
     * Receive
     */
    @Override
    public EnumSet outputFields() {
        // Registers read from the controller. The getters index by register number, so int 24, int
        // 25 and double 31 must stay in this set.
        return EnumSet.of(
                RtdeOutputField.actual_digital_output_bits,
                RtdeOutputField.output_bit_register_64,
                RtdeOutputField.output_int_register_24, RtdeOutputField.output_int_register_25,
                RtdeOutputField.output_int_register_26,
                RtdeOutputField.output_double_register_25,
                RtdeOutputField.output_double_register_26, RtdeOutputField.output_double_register_27, RtdeOutputField.output_double_register_28,
                RtdeOutputField.output_double_register_29, RtdeOutputField.output_double_register_30, RtdeOutputField.output_double_register_31,
                RtdeOutputField.output_double_register_32,
                RtdeOutputField.output_double_register_33, RtdeOutputField.output_double_register_34, RtdeOutputField.output_double_register_35,
                RtdeOutputField.output_double_register_36,
                RtdeOutputField.output_double_register_37, RtdeOutputField.output_double_register_38, RtdeOutputField.output_double_register_39,
                RtdeOutputField.output_double_register_40,
                RtdeOutputField.output_double_register_41, RtdeOutputField.output_double_register_42, RtdeOutputField.output_double_register_43,
                RtdeOutputField.runtime_state, RtdeOutputField.actual_TCP_pose, RtdeOutputField.target_speed_fraction
        );
    }

    /**
     * Send
     */
    @Override
    public EnumSet inputFields() {
        // Registers written to the controller. The setters fill double 24 to 29, int 24 to 27 and
        // bit 64, matching this set.
        return EnumSet.of(
                RtdeInputField.input_double_register_24,
                RtdeInputField.input_double_register_25, RtdeInputField.input_double_register_26, RtdeInputField.input_double_register_27,
                RtdeInputField.input_double_register_28, RtdeInputField.input_double_register_29,
                RtdeInputField.input_int_register_24, RtdeInputField.input_int_register_25, RtdeInputField.input_int_register_26, RtdeInputField.input_int_register_27,
                RtdeInputField.input_bit_register_64
        );
    }

    /**
     * Send buffers
     */
    public void sendBuffers() { sendInputs(buffers); }

    /**
     * Copies the latest robot state into state
     */
    public void refreshState() { copyLatest(state); }

    /**
     * Robot is playing
     */
    public boolean isPlaying() {

        if (state.runtimeState == RuntimeState.PLAYING) { return true; }
        return false;

    }

    /**
     * Program status in output int register 25: 1 when a job starts, -3 when the robot reached its
     * start pose
     */
    public int programStatus() { return state.outputIntRegisters[25]; }


    /**
     * Reads the actual TCP pose into the given pose
     */
    public void readTcpPose(PoseTransform pose) {
        pose.setValues(state.actualTcpPose);
    }

    /**
     * Encoder tick count in output double register 31
     */
    public double encoderTickCount() { return state.outputDoubleRegisters[31]; }

    /**
     * Packed digital inputs in output int register 24, as long
     */
    public long digitalInputs() { return state.outputIntRegisters[24]; }

    /**
     * Controller started flag in input int register 25
     */
    public void setControllerStarted(boolean value) {
        // Encoded as 1 or 0. Setters only fill the buffers; nothing is sent until sendBuffers.
        if (value) {
            buffers.intRegisters[25] = 1;
        }else {
            buffers.intRegisters[25] = 0;
        }
    }

    /**
     * Data ready flag in input int register 24
     */
    public void setDataReady(boolean value) {
        if (value) {
            buffers.intRegisters[24] = 1;
        }else {
            buffers.intRegisters[24] = 0;
        }
    }

    /**
     * Target pose x, y, z, rx, ry, rz in input double registers 24 to 29
     */
    public void setTargetPose(double[] values) {
        // values needs at least six entries; values[0] to values[5] go to registers 24 to 29.
        buffers.doubleRegisters[24] = values[0];
        buffers.doubleRegisters[25] = values[1];
        buffers.doubleRegisters[26] = values[2];
        buffers.doubleRegisters[27] = values[3];
        buffers.doubleRegisters[28] = values[4];
        buffers.doubleRegisters[29] = values[5];

    }

    /**
     * Outputs to set and the mask of those to apply, in input int registers 26 and 27
     */
    public void setOutputs(int outputs, int mask) {
        // outputs goes to register 26 and mask to 27.
        buffers.intRegisters[26] = outputs;
        buffers.intRegisters[27] = mask;
    }

    /**
     * Conveyor tracking flag in input bit register 64
     */
    public void setConveyorTracking(boolean value) { buffers.boolRegisters[64] = value; }

}
