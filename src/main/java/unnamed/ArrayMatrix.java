/*
 * Dense matrix of doubles held as one array per row. Its size is fixed by the private constructor,
 * by the first setSubMatrix call on an empty instance, or as a 4x1 column built from joint values;
 * until then data is null and both dimensions report 0. Entry reads and writes pass MatrixChecks
 * before the array is touched, and getData hands out a copy.
 */
package unnamed;

import java.io.Serializable;

public final class ArrayMatrix extends AbstractMatrix implements Serializable {
    private double[][] data;

    /**
     * Leaves data null, so the matrix is 0x0 until setSubMatrix gives it rows.
     */
    public ArrayMatrix() {
    }

    /**
     * Goes through AbstractMatrix's check, so zero or negative sizes throw MatrixSizeException.
     */
    private ArrayMatrix(int rows, int columns) {
        super(rows, columns);
        this.data = new double[rows][columns];
    }

    public ArrayMatrix(double[][] data) {
        // data is still null here, so setSubMatrix takes its first-fill branch and sizes the
        // matrix from data.
        this.setSubMatrix(data, 0, 0);
    }

    public ArrayMatrix(double[] jointValues) {
        // Reads only jointValues[0..3] into a 4x1 column; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        this.data = new double[4][1];

        for (int i = 0; i < 4; ++i) {
            this.data[i][0] = jointValues[i];
        }

    }

    public final Matrix createMatrix(int rows, int columns) {
        return new ArrayMatrix(rows, columns);
    }

    public final double[][] getData() {
        ArrayMatrix dimensions = this;
        double[][] out;
        // A new array sized from the dimensions, so a caller can change the result without
        // touching this matrix.
        int row = (out = new double[this.getRowDimension()][this.getColumnDimension()]).length;

        for (int i = 0; i < row; ++i) {
            System.arraycopy(dimensions.data[i], 0, out[i], 0, dimensions.data[i].length);
        }

        return out;
    }

    public final void setSubMatrix(double[][] subMatrix, int aStartRow, int aStartColumn) {
        // With no backing array, the block must start at (0,0) and sets the size. Later calls
        // write into the existing array through AbstractMatrix.
        if (this.data == null) {
            if (aStartRow > 0) {
                throw new MatrixStateException(MatrixMessages.FIRST_ROWS_NOT_INITIALIZED_YET, aStartRow);
            } else if (aStartColumn > 0) {
                throw new MatrixStateException(MatrixMessages.FIRST_COLUMNS_NOT_INITIALIZED_YET, aStartColumn);
            } else {
                de.checkNotNull((Object) subMatrix);
                if (subMatrix.length == 0) {
                    throw new MatrixNoDataException(MatrixMessages.AT_LEAST_ONE_ROW);
                } else {
                    int nCols;
                    if ((nCols = subMatrix[0].length) == 0) {
                        throw new MatrixNoDataException(MatrixMessages.AT_LEAST_ONE_COLUMN);
                    } else {
                        // The size comes from the row count and the first row's length; a later
                        // row of another length throws, e.g. {{1,2},{3}} fails at row 1 with (1,
                        // 2).
                        this.data = new double[subMatrix.length][nCols];
                        int i = 0;

                        for (int nRows = this.data.length; i < nRows; ++i) {
                            if (subMatrix[i].length != nCols) {
                                throw new MatrixSizeException(subMatrix[i].length, nCols);
                            }

                            // Both start offsets are 0 on this branch, so row i is copied whole
                            // into row i.
                            System.arraycopy(subMatrix[i], 0, this.data[i + aStartRow], aStartColumn, nCols);
                        }

                    }
                }
            }
        } else {
            super.setSubMatrix(subMatrix, aStartRow, aStartColumn);
        }
    }

    /**
     * MatrixChecks.checkMatrixIndex checks the index before the array is read.
     */
    public final double getEntry(int row, int column) {
        MatrixChecks.checkMatrixIndex(this, row, column);
        return this.data[row][column];
    }

    public final void setEntry(int row, int column, double value) {
        MatrixChecks.checkMatrixIndex(this, row, column);
        this.data[row][column] = value;
    }

    public final int getRowDimension() {
        return this.data == null ? 0 : this.data.length;
    }

    public final int getColumnDimension() {
        // Columns are read from row 0 alone, since every row is given the same length.
        return this.data != null && this.data[0] != null ? this.data[0].length : 0;
    }

    /**
     * Calls visitor once per entry, row by row and left to right, and returns 0.0 whatever the
     * visitor does.
     */
    public final double walkInRowOrder(fF visitor) {
        int nRows = this.getRowDimension();
        int nCols = this.getColumnDimension();

        for (int i = 0; i < nRows; ++i) {
            double[] Mi = this.data[i];

            for (int j = 0; j < nCols; ++j) {
                visitor.visit(i, j, Mi[j]);
            }
        }

        return 0.0;
    }
}
