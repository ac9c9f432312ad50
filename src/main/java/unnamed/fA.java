package unnamed;

/** Holds the double whose bit pattern is 1L << 52. */
public final class fA {
  /**
   * 1L << 52 sets only the lowest exponent bit, giving 2^-1022, the smallest normal double.
   */
  public static final double AUX = Double.longBitsToDouble(1L << 52);
}
