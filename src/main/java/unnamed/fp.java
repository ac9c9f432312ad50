package unnamed;

import java.io.Serializable;

/**
 * Matrix backed by a row array. The no-arg form has no array and reports 0 x 0.
 */
public final class fp extends fm implements Serializable {
    private double[][] Executable;

    public fp() {
    }

    /**
     * Goes through fm's check, so zero or negative sizes throw fd.
     */
    private fp(int rows, int columns) {
        super(rows, columns);
        this.Executable = new double[rows][columns];
    }

    public fp(double[][] data) {
        this.license(data, 0, 0);
    }

    /**
     * A 4x1 column from the first four values. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public fp(double[] jointValues) {
        this.Executable = new double[4][1];

        for (int i = 0; i < 4; ++i) {
            this.Executable[i][0] = jointValues[i];
        }

    }

    public final fu license(int rows, int columns) {
        return new fp(rows, columns);
    }

    /**
     * Copies each row, so the result does not alias the backing array.
     */
    public final double[][] License() {
        fp dimensions = this;
        double[][] out;
        int row = (out = new double[this.boolean__2()][this.default__2()]).length;

        for (int i = 0; i < row; ++i) {
            System.arraycopy(dimensions.Executable[i], 0, out[i], 0, dimensions.Executable[i].length);
        }

        return out;
    }

    public final void license(double[][] subMatrix, int aStartRow, int aStartColumn) {
        // With no backing array, the block must start at (0,0) and sets the size. Later calls
        // write into the existing array through fm.
        if (this.Executable == null) {
            if (aStartRow > 0) {
                throw new fg(fl.FIRST_ROWS_NOT_INITIALIZED_YET, aStartRow);
            } else if (aStartColumn > 0) {
                throw new fg(fl.FIRST_COLUMNS_NOT_INITIALIZED_YET, aStartColumn);
            } else {
                de.license((Object) subMatrix);
                if (subMatrix.length == 0) {
                    throw new fh(fl.AT_LEAST_ONE_ROW);
                } else {
                    int nCols;
                    if ((nCols = subMatrix[0].length) == 0) {
                        throw new fh(fl.AT_LEAST_ONE_COLUMN);
                    } else {
                        this.Executable = new double[subMatrix.length][nCols];
                        int i = 0;

                        for (int nRows = this.Executable.length; i < nRows; ++i) {
                            if (subMatrix[i].length != nCols) {
                                throw new fd(subMatrix[i].length, nCols);
                            }

                            System.arraycopy(subMatrix[i], 0, this.Executable[i + aStartRow], aStartColumn, nCols);
                        }

                    }
                }
            }
        } else {
            super.license(subMatrix, aStartRow, aStartColumn);
        }
    }

    /**
     * fs.checkMatrixIndex checks the index before the array is read.
     */
    public final double License(int row, int column) {
        fs.license(this, row, column);
        return this.Executable[row][column];
    }

    public final void License(int row, int column, double value) {
        fs.license(this, row, column);
        this.Executable[row][column] = value;
    }

    public final int boolean__2() {
        return this.Executable == null ? 0 : this.Executable.length;
    }

    /**
     * The column count is taken from row 0, so all rows are assumed equal in length.
     */
    public final int default__2() {
        return this.Executable != null && this.Executable[0] != null ? this.Executable[0].length : 0;
    }

    /**
     * Reads the backing rows directly, without a per-element index check.
     */
    public final double license(fF visitor) {
        int nRows = this.boolean__2();
        int nCols = this.default__2();

        for (int i = 0; i < nRows; ++i) {
            double[] Mi = this.Executable[i];

            for (int j = 0; j < nCols; ++j) {
                visitor.daemon(i, j, Mi[j]);
            }
        }

        return 0.0;
    }
}
