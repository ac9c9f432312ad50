package unnamed;

public class CalibrationItem extends Item implements Comparable {

    //
    // Fields
    //
    
	/** Position values in meters, followed by rotation values in radians */
	public double[] joints = {0, 0, 0, 0, 0, 0};

    //
    // Constructors
    //    
    
    public CalibrationItem() {
        super(ItemType.CALIBRATION);
    }

    protected CalibrationItem(ItemType itemType) {
        super(itemType);
    }
    
    public CalibrationItem(long id) {
        super(id, ItemType.CALIBRATION);
    }
    
	protected CalibrationItem(long id, ItemType itemType) {
		super(id, itemType);
	}

    //
    // Operations
    //

    public CalibrationItem copy() {
        return copy(false);
    }
    
    @Override
    public CalibrationItem copy(boolean force) {
        // super.copy may return null when copying is not allowed; that null is passed on.
        CalibrationItem waypoint = (CalibrationItem)super.copy(force);
        
        if (waypoint == null) {
            // Copy not allowed
            return null;
        }
        
        // Cloned so the copy does not share the joints array.
        waypoint.joints = joints.clone();
        
        return waypoint;
    }
    
	/**
	 * Get the values, converted into millimeters and degrees.
	 */
	public double[] toMillimetersAndDegrees() {
		double[] jointsTranslated = new double[6];
		// Convert the values into millimeters and degrees
		for (int i = 0; i < 3; i++) {
			// Metres to millimetres: 0.25 gives 250. Radians to degrees below: π/2 gives 90.
			jointsTranslated[i] = joints[i] * 1000;
		}
		for (int i = 3; i < 6; i++) {
			jointsTranslated[i] = joints[i] * 180 / Math.PI;
		}
		return jointsTranslated;
	}

	/**
	 * Get a copy of the values.
	 */
	public double[] jointValues() {
		// A clone, so callers cannot change the stored values.
		return joints.clone();
	}

    //
    // Class Operations
    //     

    @Override
    public String toString() {
        return displayName();
    }
     
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CalibrationItem) {
            return super.equals((CalibrationItem)obj);
        } else {
            return false;
        }
    }
     
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof CalibrationItem) {
            // Compares name with the other item's toString(), which is displayName().
            return name.compareTo(obj.toString());
        } else if (obj instanceof String) {
            return name.compareTo((String)obj);
        }
        // Objects of other types compare as equal.
        return 0;
    }  
     
    @Override
    public Item copyItem() {
        return copy();
    }
    
    @Override
    public Object clone() {
        // Same as copy(), so this may return null.
        return copy();
    }
}
