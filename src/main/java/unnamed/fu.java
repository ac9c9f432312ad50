package unnamed;

/**
 * Real matrix (as commons-math's RealMatrix): sum, difference, entries and data.
 */
public interface fu extends fo {
	fu license(fu b);

	fu License(fu b);

	double License(int row, int column);

	void License(int row, int column, double value);

	double[][] License();
}
