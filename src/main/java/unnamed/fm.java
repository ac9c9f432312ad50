package unnamed;

import java.text.FieldPosition;
import java.util.Locale;

/**
 * Abstract matrix base. getRowDimension gives the row count, getColumnDimension the column count.
 */
public abstract class fm extends ft implements fu {
    /**
     * One shared Locale.US formatter, set to show at least one fraction digit.
     */
    private static final fv license = fv.license(Locale.US);

    static {
        license.License.setMinimumFractionDigits(1);
    }

    /**
     * Skips the dimension check, so subclasses may start with 0 x 0.
     */
    protected fm() {
    }

    /**
     * Zero or negative sizes throw fd.
     */
    protected fm(int nRows, int nColumns) {
        if (nRows <= 0) {
            throw new fd(nRows);
        } else if (nColumns <= 0) {
            throw new fd(nColumns);
        }
    }

    /**
     * Element-wise sum, after fs.checkAdditionCompatible checks b against this.
     */
    public fu license(fu b) {
        fs.license(this, b);
        int nRows = this.boolean__2();
        int nCols = this.default__2();
        fu matrix = this.license(nRows, nCols);

        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                matrix.License(row, col, this.License(row, col) + b.License(row, col));
            }
        }

        return matrix;
    }

    public fu License(fu b) {
        fs.License(this, b);
        int nRows = this.boolean__2();
        int nCols = this.default__2();
        fu matrix = this.license(nRows, nCols);

        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                matrix.License(row, col, this.License(row, col) - b.License(row, col));
            }
        }

        return matrix;
    }

    /**
     * Product: rows from this, columns from b, inner length from this. A 2x3 times a 3x4 gives a
     * 2x4.
     */
    public fu daemon(fu b) {
        fs.daemon(this, b);
        int nRows = this.boolean__2();
        int nCols = b.default__2();
        int nM = this.default__2();
        fu outMatrix = this.license(nRows, nCols);

        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                double sum = 0.0;

                for (int i = 0; i < nM; ++i) {
                    sum += this.License(row, i) * b.License(i, col);
                }

                outMatrix.License(row, col, sum);
            }
        }

        return outMatrix;
    }

    public double[][] License() {
        double[][] out = new double[this.boolean__2()][this.default__2()];

        for (int i = 0; i < out.length; ++i) {
            double[] Li = out[i];

            for (int j = 0; j < Li.length; ++j) {
                Li[j] = this.License(i, j);
            }
        }

        return out;
    }

    /**
     * Rejects empty or ragged input, then bounds-checks the first and last target row and column
     * before writing. A 2x3 block at (1,1) needs rows 1..2 and columns 1..3.
     */
    public void license(double[][] subMatrix, int aStartRow, int aStartColumn) {
        de.license((Object) subMatrix);
        int nRows;
        if ((nRows = subMatrix.length) == 0) {
            throw new fh(fl.AT_LEAST_ONE_ROW);
        } else {
            int nCols;
            if ((nCols = subMatrix[0].length) == 0) {
                throw new fh(fl.AT_LEAST_ONE_COLUMN);
            } else {
                for (int r = 1; r < nRows; ++r) {
                    if (subMatrix[r].length != nCols) {
                        throw new fd(nCols, subMatrix[r].length);
                    }
                }

                fs.license(this, aStartRow);
                fs.License(this, aStartColumn);
                fs.license(this, nRows + aStartRow - 1);
                fs.License(this, nCols + aStartColumn - 1);

                for (int r = 0; r < nRows; ++r) {
                    for (int c = 0; c < nCols; ++c) {
                        this.License(aStartRow + r, aStartColumn + c, subMatrix[r][c]);
                    }
                }

            }
        }
    }

    /**
     * Transpose: a columns-by-rows result, filled by fn swapping each index pair.
     */
    public fu license() {
        int nRows = this.boolean__2();
        int nCols = this.default__2();
        fu mat = this.license(nCols, nRows);
        this.License(new fn(mat));
        return mat;
    }

    public abstract int boolean__2();

    public abstract int default__2();

    /**
     * Visits in row-major order. The return value is always 0.
     */
    public double license(fF visitor) {
        int nRows = this.boolean__2();
        int nCols = this.default__2();

        for (int i = 0; i < nRows; ++i) {
            for (int j = 0; j < nCols; ++j) {
                double matIJ = this.License(i, j);
                visitor.daemon(i, j, matIJ);
            }
        }

        return 0.0;
    }

    public double License(fF visitor) {
        return this.license(visitor);
    }

    public String toString() {
        StringBuilder outBuffer = new StringBuilder();
        String classname = this.getClass().getName();
        outBuffer.append(classname.substring(classname.lastIndexOf(46) + 1));
        outBuffer.append(license.license(this, new StringBuffer(), new FieldPosition(0)).toString());
        return outBuffer.toString();
    }

    /**
     * Dimensions must match, then entries are compared with exact ==.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof fu)) {
            return false;
        } else {
            fu matrix = (fu) other;
            int nRows = this.boolean__2();
            int nCols = this.default__2();
            if (matrix.default__2() == nCols && matrix.boolean__2() == nRows) {
                for (int row = 0; row < nRows; ++row) {
                    for (int col = 0; col < nCols; ++col) {
                        if (this.License(row, col) != matrix.License(row, col)) {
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
        int nRows = this.boolean__2();
        int nCols = this.default__2();
        int ret = 31 * (217 + nRows) + nCols;

        for (int row = 0; row < nRows; ++row) {
            for (int col = 0; col < nCols; ++col) {
                int m = 11 * (row + 1) + 17 * (col + 1);
                ret = 31 * ret + m * Double.valueOf(this.License(row, col)).hashCode();
            }
        }

        return ret;
    }

    public abstract fu license(int rows, int columns);

    public abstract double License(int row, int column);

    public abstract void License(int row, int column, double value);
}
