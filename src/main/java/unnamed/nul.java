package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public class nul extends com1 implements Comparable {

    //
    // Fields
    //
    
	/** Position values in meters, followed by rotation values in radians */
	public double[] if__3 = {0, 0, 0, 0, 0, 0};

    //
    // Constructors
    //    
    
    public nul() {
        super(Com1.CALIBRATION);
    }

    protected nul(Com1 itemType) {
        super(itemType);
    }
    
    public nul(long id) {
        super(id, Com1.CALIBRATION);
    }
    
	protected nul(long id, Com1 itemType) {
		super(id, itemType);
	}

    //
    // Operations
    //

    public nul license_3() {
        return license(false);
    }
    
    @Override
    public nul license(boolean force) {
        // super.copy may return null when copying is not allowed; that null is passed on.
        nul waypoint = (nul)super.license(force);
        
        if (waypoint == null) {
            // Copy not allowed
            return null;
        }
        
        // Cloned so the copy does not share the joints array.
        waypoint.if__3 = if__3.clone();
        
        return waypoint;
    }
    
	/**
	 * Get the values, converted into millimeters and degrees.
	 */
	public double[] license_2() {
		double[] jointsTranslated = new double[6];
		// Convert the values into millimeters and degrees
		for (int i = 0; i < 3; i++) {
			// Metres to millimetres: 0.25 gives 250. Radians to degrees below: π/2 gives 90.
			jointsTranslated[i] = if__3[i] * 1000;
		}
		for (int i = 3; i < 6; i++) {
			jointsTranslated[i] = if__3[i] * 180 / Math.PI;
		}
		return jointsTranslated;
	}

	/**
	 * Get a copy of the values.
	 */
	public double[] License_2() {
		// A clone, so callers cannot change the stored values.
		return if__3.clone();
	}

    //
    // Class Operations
    //     

    @Override
    public String toString() {
        return Executable();
    }
     
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof nul) {
            return super.equals(obj);
        } else {
            return false;
        }
    }
     
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof nul) {
            // Compares name with the other item's toString(), which is displayName().
            return DaemonService.compareTo(obj.toString());
        } else if (obj instanceof String) {
            return DaemonService.compareTo((String)obj);
        }
        // Objects of other types compare as equal.
        return 0;
    }  
     
    @Override
    public com1 License() {
        return license_3();
    }
    
    @Override
    public Object clone() {
        // Same as copy(), so this may return null.
        return license_3();
    }

    @Override
    void save(JSONObject item) {
        super.save(item);
        item.put("values", new JSONArray(if__3));
    }

    @Override
    void load(JSONObject item) {
        super.load(item);
        final JSONArray values = item.getJSONArray("values");
        if__3 = new double[values.length()];
        for (int i = 0; i < if__3.length; i++) {
            if__3[i] = values.getDouble(i);
        }
    }
}
