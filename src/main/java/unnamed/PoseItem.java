package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public class PoseItem extends StoredItem implements Comparable {

    //
    // Fields
    //
    
	/** Position values in meters, followed by rotation values in radians */
	public double[] poseValues = {0, 0, 0, 0, 0, 0};

    //
    // Constructors
    //    
    
    public PoseItem() {
        super(ItemType.CALIBRATION);
    }

    protected PoseItem(ItemType itemType) {
        super(itemType);
    }
    
    public PoseItem(long id) {
        super(id, ItemType.CALIBRATION);
    }
    
	protected PoseItem(long id, ItemType itemType) {
		super(id, itemType);
	}

    //
    // Operations
    //

    public PoseItem copyPose() {
        return copy(false);
    }
    
    @Override
    public PoseItem copy(boolean force) {
        // super.copy may return null when copying is not allowed; that null is passed on.
        PoseItem waypoint = (PoseItem)super.copy(force);
        
        if (waypoint == null) {
            // Copy not allowed
            return null;
        }
        
        // Cloned so the copy does not share the joints array.
        waypoint.poseValues = poseValues.clone();
        
        return waypoint;
    }
    
	/**
	 * Get the values, converted into millimeters and degrees.
	 */
	public double[] valuesInMillimetresAndDegrees() {
		double[] jointsTranslated = new double[6];
		// Convert the values into millimeters and degrees
		for (int i = 0; i < 3; i++) {
			// Metres to millimetres: 0.25 gives 250. Radians to degrees below: π/2 gives 90.
			jointsTranslated[i] = poseValues[i] * 1000;
		}
		for (int i = 3; i < 6; i++) {
			jointsTranslated[i] = poseValues[i] * 180 / Math.PI;
		}
		return jointsTranslated;
	}

	/**
	 * Get a copy of the values.
	 */
	public double[] copyValues() {
		// A clone, so callers cannot change the stored values.
		return poseValues.clone();
	}

    //
    // Class Operations
    //     

    @Override
    public String toString() {
        return getName();
    }
     
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PoseItem) {
            return super.equals(obj);
        } else {
            return false;
        }
    }
     
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof PoseItem) {
            // Compares name with the other item's toString(), which is getName().
            return itemName.compareTo(obj.toString());
        } else if (obj instanceof String) {
            return itemName.compareTo((String)obj);
        }
        // Objects of other types compare as equal.
        return 0;
    }  
     
    @Override
    public StoredItem copy() {
        return copyPose();
    }
    
    @Override
    public Object clone() {
        // Same as copyPose(), so this may return null.
        return copyPose();
    }

    @Override
    void save(JSONObject item) {
        super.save(item);
        item.put("values", new JSONArray(poseValues));
    }

    @Override
    void load(JSONObject item) {
        super.load(item);
        final JSONArray values = item.getJSONArray("values");
        poseValues = new double[values.length()];
        for (int i = 0; i < poseValues.length; i++) {
            poseValues[i] = values.getDouble(i);
        }
    }
}
