/*
 * Gives matrix code four of commons-math's LocalizedFormats constants under this class; each field
 * is the same enum constant.
 */
package unnamed;

import org.apache.commons.math3.exception.util.LocalizedFormats;

/**
 * The messages of commons-math's LocalizedFormats the matrices use.
 */
public final class MatrixMessages {
	public static final LocalizedFormats AT_LEAST_ONE_ROW = LocalizedFormats.AT_LEAST_ONE_ROW;
	public static final LocalizedFormats AT_LEAST_ONE_COLUMN = LocalizedFormats.AT_LEAST_ONE_COLUMN;
	public static final LocalizedFormats FIRST_ROWS_NOT_INITIALIZED_YET = LocalizedFormats.FIRST_ROWS_NOT_INITIALIZED_YET;
	public static final LocalizedFormats FIRST_COLUMNS_NOT_INITIALIZED_YET = LocalizedFormats.FIRST_COLUMNS_NOT_INITIALIZED_YET;

	/**
	 * No instances; only the fields are used.
	 */
	private MatrixMessages() {
	}
}
