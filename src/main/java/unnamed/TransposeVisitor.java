/*
 * Each visited entry is written at (column, row) of target, so visiting a matrix fills target with
 * its transpose.
 */
package unnamed;

final class TransposeVisitor extends MatrixEntryVisitor {
    private Matrix target;

    TransposeVisitor(Matrix matrix) {
        this.target = matrix;
    }

    public final void visit(int row, int column, double value) {
        this.target.setEntry(column, row, value);
    }
}
