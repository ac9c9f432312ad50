package unnamed;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.EigenDecomposition;

/**
 * Eigen-decomposition of a symmetric matrix, done by commons-math's EigenDecomposition: mainEigenvector is
 * the eigenvector of the largest eigenvalue, as a column.
 */
public final class fw {
	public final fu daemon;

	public fw(fu matrix) {
		final EigenDecomposition eigen = new EigenDecomposition(new Array2DRowRealMatrix(matrix.License(), false));
		final double[] values = eigen.getRealEigenvalues();
		int main = 0;
		for (int i = 1; i < values.length; i++) {
			if (values[i] > values[main]) {
				main = i;
			}
		}
		daemon = new fp(eigen.getEigenvector(main).toArray());
	}
}
