package unnamed;

/**
 * Visitor that writes each value at (column, row) of the target, producing a transpose.
 */
final class fn extends fr {
    private fu License;

    fn(fu matrix) {
        this.License = matrix;
    }

    public final void daemon(int row, int column, double value) {
        this.License.License(column, row, value);
    }
}
