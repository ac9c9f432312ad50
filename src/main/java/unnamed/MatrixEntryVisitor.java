package unnamed;

/**
 * Visitor of matrix entries (as commons-math's DefaultRealMatrixPreservingVisitor): fF.visit(row,
 * column, value) is called for each entry.
 */
public abstract class MatrixEntryVisitor implements fF {
}
