/*
 * Plain holder for values sent to the controller. The register arrays are indexed by register
 * number, and RobotDataSource writes into them before sendInputs.
 */
package unnamed;

/**
 * RTDE buffers
 */
public final class RtdeBuffers {

    /**
     * Integers
     */
    public int
        sampleIntA, sampleIntB, sampleIntC, sampleIntD, sampleIntE,
        conIntA, conIntB, conIntC, conIntD;

    /**
     * Doubles
     */
    public double
        whileValue, doubleValueA, doubleValueB;

    /**
     * Registers
     */
    public final boolean[] boolRegisters = new boolean[128];
    /**
     * Indexed directly by register number, so valid indices are 0 to 47; RobotDataSource uses 24
     * to 29.
     */
    public final int[] intRegisters = new int[48];
    public final double[] doubleRegisters = new double[48];

    /**
     * Six-element double buffer
     */
    public final double[] doubleSetpoints = new double[6];

}
