package unnamed;

/**
 * Real matrix (as commons-math's RealMatrix): sum, difference, entries and data.
 */
public interface Matrix extends MatrixDimensions {
	Matrix add(Matrix b);

	Matrix subtract(Matrix b);

	double getEntry(int row, int column);

	void setEntry(int row, int column, double value);

	double[][] getData();
}
