/*
 * Default matrix arithmetic, copying, transposing, printing, equality and hashing, built only on
 * the abstract dimension getters, getEntry, setEntry and createMatrix, so a subclass supplies
 * storage and gets the rest. Each operation that yields a new matrix asks createMatrix for an
 * empty result of the right size and fills it entry by entry through setEntry. transpose goes
 * through walkInOptimizedOrder, which falls back to walkInRowOrder, so a subclass that overrides
 * walkInRowOrder speeds up both. toString prints through one static formatter shared by every
 * instance.
 */
package unnamed;

import java.text.FieldPosition;
import java.util.Locale;

/**
 * Abstract matrix base. getRowDimension gives the row count, getColumnDimension the column count.
 */
public abstract class AbstractMatrix extends MatrixOperator implements Matrix {
    /**
     * One shared Locale.US formatter, set to show at least one fraction digit.
     */
    private static final MatrixTextFormat FORMAT = MatrixTextFormat.getInstance(Locale.US);

    static {
        // Whole numbers then print with a fraction, e.g. 2 as "2.0"; being static, this holds for
        // every toString of every subclass.
        FORMAT.numberFormat.setMinimumFractionDigits(1);
    }

    /**
     * Skips the dimension check, so subclasses may start with 0 x 0.
     */
    protected AbstractMatrix() {
    }

    /**
     * Zero or negative sizes throw MatrixSizeException.
     */
    protected AbstractMatrix(int nRows, int nColumns) {
        // Rows are checked first, so when both sizes are bad the exception reports the row count.
        if (nRows <= 0) {
            throw new MatrixSizeException(nRows);
        } else if (nColumns <= 0) {
            throw new MatrixSizeException(nColumns);
        }
    }

    /**
     * Element-wise sum, after MatrixChecks.checkAdditionCompatible checks b against this.
     */
    public Matrix add(Matrix b) {
        MatrixChecks.checkAdditionCompatible(this, b);
        int nRows = this.getRowDimension();
        int nCols = this.getColumnDimension();
        // The result comes from createMatrix, so its concrete type is whatever the subclass
        // chooses, not necessarily this class's.
        Matrix matrix = this.createMatrix(nRows, nCols);

        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                matrix.setEntry(row, col, this.getEntry(row, col) + b.getEntry(row, col));
            }
        }

        return matrix;
    }

    public Matrix subtract(Matrix b) {
        MatrixChecks.checkSubtractionCompatible(this, b);
        int nRows = this.getRowDimension();
        int nCols = this.getColumnDimension();
        Matrix matrix = this.createMatrix(nRows, nCols);

        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                matrix.setEntry(row, col, this.getEntry(row, col) - b.getEntry(row, col));
            }
        }

        return matrix;
    }

    /**
     * Product: rows from this, columns from b, inner length from this. A 2x3 times a 3x4 gives a
     * 2x4.
     */
    public Matrix multiply(Matrix b) {
        MatrixChecks.checkMultiplicationCompatible(this, b);
        int nRows = this.getRowDimension();
        int nCols = b.getColumnDimension();
        int nM = this.getColumnDimension();
        // The shared inner length nM comes from this matrix's columns, which the check above has
        // matched against b's rows.
        Matrix outMatrix = this.createMatrix(nRows, nCols);

        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                // The sum restarts for each cell; for cell (0,0) of a 2x3 times 3x4 it becomes
                // a00*b00 + a01*b10 + a02*b20.
                double sum = 0.0;

                for (int i = 0; i < nM; ++i) {
                    sum += this.getEntry(row, i) * b.getEntry(i, col);
                }

                outMatrix.setEntry(row, col, sum);
            }
        }

        return outMatrix;
    }

    public double[][] getData() {
        // A fresh array filled through getEntry, so later edits to it do not reach the matrix; a 0
        // x 0 matrix gives an empty outer array.
        double[][] out = new double[this.getRowDimension()][this.getColumnDimension()];

        for (int i = 0; i < out.length; ++i) {
            double[] Li = out[i];

            for (int j = 0; j < Li.length; ++j) {
                Li[j] = this.getEntry(i, j);
            }
        }

        return out;
    }

    /**
     * Rejects empty or ragged input, then bounds-checks the first and last target row and column
     * before writing. A 2x3 block at (1,1) needs rows 1..2 and columns 1..3.
     */
    public void setSubMatrix(double[][] subMatrix, int aStartRow, int aStartColumn) {
        de.checkNotNull((Object) subMatrix);
        int nRows;
        if ((nRows = subMatrix.length) == 0) {
            throw new MatrixNoDataException(MatrixMessages.AT_LEAST_ONE_ROW);
        } else {
            int nCols;
            if ((nCols = subMatrix[0].length) == 0) {
                throw new MatrixNoDataException(MatrixMessages.AT_LEAST_ONE_COLUMN);
            } else {
                // Row 0 sets the width and each later row must match it; {{1,2},{3}} throws with 2
                // and 1.
                for (int r = 1; r < nRows; ++r) {
                    if (subMatrix[r].length != nCols) {
                        throw new MatrixSizeException(nCols, subMatrix[r].length);
                    }
                }

                // All four bounds are checked before the first write, so a block that does not fit
                // throws and leaves the matrix unchanged.
                MatrixChecks.checkRowIndex(this, aStartRow);
                MatrixChecks.checkColumnIndex(this, aStartColumn);
                MatrixChecks.checkRowIndex(this, nRows + aStartRow - 1);
                MatrixChecks.checkColumnIndex(this, nCols + aStartColumn - 1);

                for (int r = 0; r < nRows; ++r) {
                    for (int c = 0; c < nCols; ++c) {
                        this.setEntry(aStartRow + r, aStartColumn + c, subMatrix[r][c]);
                    }
                }

            }
        }
    }

    /**
     * Transpose: a columns-by-rows result, filled by TransposeVisitor swapping each index pair.
     */
    public Matrix transpose() {
        int nRows = this.getRowDimension();
        int nCols = this.getColumnDimension();
        // The dimensions are swapped for the result, so a 2x3 matrix gives a 3x2.
        Matrix mat = this.createMatrix(nCols, nRows);
        this.walkInOptimizedOrder(new TransposeVisitor(mat));
        return mat;
    }

    public abstract int getRowDimension();

    public abstract int getColumnDimension();

    /**
     * Visits in row-major order. The return value is always 0.
     */
    public double walkInRowOrder(fF visitor) {
        int nRows = this.getRowDimension();
        int nCols = this.getColumnDimension();

        for (int i = 0; i < nRows; ++i) {
            for (int j = 0; j < nCols; ++j) {
                double matIJ = this.getEntry(i, j);
                visitor.visit(i, j, matIJ);
            }
        }

        return 0.0;
    }

    public double walkInOptimizedOrder(fF visitor) {
        return this.walkInRowOrder(visitor);
    }

    public String toString() {
        StringBuilder outBuffer = new StringBuilder();
        String classname = this.getClass().getName();
        // Character 46 is '.', so the package is cut off: "unnamed.ArrayMatrix" becomes
        // "ArrayMatrix", followed directly by the formatted entries.
        outBuffer.append(classname.substring(classname.lastIndexOf(46) + 1));
        outBuffer.append(FORMAT.format(this, new StringBuffer(), new FieldPosition(0)).toString());
        return outBuffer.toString();
    }

    /**
     * Dimensions must match, then entries are compared with exact ==.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Matrix)) {
            return false;
        } else {
            Matrix matrix = (Matrix) other;
            int nRows = this.getRowDimension();
            int nCols = this.getColumnDimension();
            // Sizes are compared before any entry is read, so matrices of different shape return
            // false at once. With exact ==, 0.0 equals -0.0, and an entry holding NaN never
            // matches.
            if (matrix.getColumnDimension() == nCols && matrix.getRowDimension() == nRows) {
                for (int row = 0; row < nRows; ++row) {
                    for (int col = 0; col < nCols; ++col) {
                        if (this.getEntry(row, col) != matrix.getEntry(row, col)) {
                            return false;
                        }
                    }
                }

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Seeded from the dimensions, with each entry weighted by position, e.g. (0,0) has weight 28.
     */
    public int hashCode() {
        int nRows = this.getRowDimension();
        int nCols = this.getColumnDimension();
        // For a 2x3 matrix the seed is 31 * (217 + 2) + 3 = 6792; int arithmetic wraps on
        // overflow, which hashing tolerates.
        int ret = 31 * (217 + nRows) + nCols;

        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                // Position weights differ per cell, so swapping two equal-sized values changes the
                // hash; (1,2) has weight 11*2 + 17*3 = 73.
                int m = 11 * (row + 1) + 17 * (col + 1);
                ret = 31 * ret + m * Double.valueOf(this.getEntry(row, col)).hashCode();
            }
        }

        return ret;
    }

    /**
     * Decides the concrete type returned by add, subtract, multiply and transpose.
     */
    public abstract Matrix createMatrix(int rows, int columns);

    public abstract double getEntry(int row, int column);

    public abstract void setEntry(int row, int column, double value);
}
