package unnamed;

import java.util.EnumSet;

/**
 * Register and read robot data
 */
public final class cOn extends cU {

    /**
     * IO buffers
     */
    private final RtdeBuffers buffers = new RtdeBuffers();

    /**
     * Data
     */
    final da license_5 = new da();

    /**
     * Receive
     */
    @Override
    public EnumSet License_2() {
        // Registers read from the controller. The getters index by register number, so int 24, int
        // 25 and double 31 must stay in this set.
        return EnumSet.of(
                dd.actual_digital_output_bits,
                dd.output_bit_register_64,
                dd.output_int_register_24, dd.output_int_register_25,
                dd.output_int_register_26,
                dd.output_double_register_25,
                dd.output_double_register_26, dd.output_double_register_27, dd.output_double_register_28,
                dd.output_double_register_29, dd.output_double_register_30, dd.output_double_register_31,
                dd.output_double_register_32,
                dd.output_double_register_33, dd.output_double_register_34, dd.output_double_register_35,
                dd.output_double_register_36,
                dd.output_double_register_37, dd.output_double_register_38, dd.output_double_register_39,
                dd.output_double_register_40,
                dd.output_double_register_41, dd.output_double_register_42, dd.output_double_register_43,
                dd.runtime_state, dd.actual_TCP_pose, dd.target_speed_fraction
        );
    }

    /**
     * Send
     */
    @Override
    public EnumSet license() {
        // Registers written to the controller. The setters fill double 24 to 29, int 24 to 27 and
        // bit 64, matching this set.
        return EnumSet.of(
                dc.input_double_register_24,
                dc.input_double_register_25, dc.input_double_register_26, dc.input_double_register_27,
                dc.input_double_register_28, dc.input_double_register_29,
                dc.input_int_register_24, dc.input_int_register_25, dc.input_int_register_26, dc.input_int_register_27,
                dc.input_bit_register_64
        );
    }

    /**
     * Send buffers
     */
    public void this__2() { license(buffers); }

    /**
     * Copies the latest robot state into state
     */
    public void void__2() { License(license_5); }

    /**
     * Robot is playing
     */
    public boolean break__2() {

        if (license_5.license == db.PLAYING) { return true; }
        return false;

    }

    /**
     * Program status in output int register 25: 1 when a job starts, -3 when the robot reached its
     * start pose
     */
    public int daemon() { return license_5.final__3[25]; }


    /**
     * Reads the actual TCP pose into the given pose
     */
    public void Executable(throw_ pose) {
        pose.daemon(license_5.while__2);
    }

    /**
     * Encoder tick count in output double register 31
     */
    public double valid() { return license_5.default__3[31]; }

    /**
     * Packed digital inputs in output int register 24, as long
     */
    public long License_3() { return license_5.final__3[24]; }

    /**
     * Controller started flag in input int register 25
     */
    public void daemon(boolean value) {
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
    public void Daemon(boolean value) {
        if (value) {
            buffers.intRegisters[24] = 1;
        }else {
            buffers.intRegisters[24] = 0;
        }
    }

    /**
     * Target pose x, y, z, rx, ry, rz in input double registers 24 to 29
     */
    public void valid(double[] values) {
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
    public void License(int outputs, int mask) {
        // outputs goes to register 26 and mask to 27.
        buffers.intRegisters[26] = outputs;
        buffers.intRegisters[27] = mask;
    }

    /**
     * Conveyor tracking flag in input bit register 64
     */
    public void Executable(boolean value) { buffers.boolRegisters[64] = value; }

}
