package unnamed;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.EigenDecomposition;

/**
 * Eigen-decomposition of a symmetric matrix, done by commons-math's EigenDecomposition: mainEigenvector is
 * the eigenvector of the largest eigenvalue, as a column.
 */
public final class PrincipalEigenvector {
	public final Matrix mainEigenvector;

	public PrincipalEigenvector(Matrix matrix) {
		final EigenDecomposition eigen = new EigenDecomposition(new Array2DRowRealMatrix(matrix.getData(), false));
		final double[] values = eigen.getRealEigenvalues();
		int main = 0;
		for (int i = 1; i < values.length; i++) {
			if (values[i] > values[main]) {
				main = i;
			}
		}
		mainEigenvector = new ArrayMatrix(eigen.getEigenvector(main).toArray());
	}
}
