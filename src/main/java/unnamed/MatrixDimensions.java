/*
 * Row and column counts, which MatrixChecks compares and uses as index bounds.
 */
package unnamed;

public interface MatrixDimensions {
    int getRowDimension();

    int getColumnDimension();
}
