package unnamed;

import java.util.Comparator;

/**
 * Orders entries by their daemon value.
 */
public final class LpT4 implements Comparator{

	@Override
	public final int compare(Object object1, Object object2){
		// Both arguments must be lpT4; anything else throws ClassCastException.
		return (int) (((lpT4) object1).daemon - ((lpT4) object2).daemon);
	}

}
