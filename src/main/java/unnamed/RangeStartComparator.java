package unnamed;

import java.util.Comparator;

/**
 * Orders entries by their start value.
 */
public final class RangeStartComparator implements Comparator{

	@Override
	public final int compare(Object object1, Object object2){
		// Both arguments must be TimeRange; anything else throws ClassCastException.
		return (int) (((TimeRange) object1).start - ((TimeRange) object2).start);
	}

}
