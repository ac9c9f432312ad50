package unnamed;

/**
 * Base of the matrices (as commons-math's RealLinearOperator).
 */
public abstract class MatrixOperator {
}
