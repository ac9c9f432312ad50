package unnamed;

import com.ur.urcap.api.domain.value.Pose;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import org.json.JSONArray;
import org.json.JSONObject;

final public class ConveyorItem extends StoredItem implements Comparable {

	private EncoderType encoder = EncoderType.NO_ENCODER;
	private DecoderMode decoder = DecoderMode.NO_DECODER;

	public int inputA = -1;
	public int inputB = -1;

	private ConveyorType conveyor = ConveyorType.NO_CONVEYOR;
	public int ticksPerMetre = 1000;

	public Pose startPose = null;
	public Pose endPose = null;
	public boolean if__3 = false;

	/* Standard constructor */
	public ConveyorItem() {
		super(ItemType.CONVEYOR);
	}

	/* Constructor with name */
	public ConveyorItem(String name) {
		super(ItemType.CONVEYOR);
		itemName = name;
	}

	/* Constructor with uid */
	public ConveyorItem(long uid) {
		super(uid, ItemType.CONVEYOR);
	}

	/**
	 * Codes 0 to 4 must stay in step with decoderCode(), which turns each decoder back into the same
	 * int; anything else reads as NO_DECODER.
	 */
	public static DecoderMode decoderOf(int decoderAsInt) {
		switch (decoderAsInt) {
		case 0:
			return DecoderMode.NO_DECODER;

		case 1:
			return DecoderMode.QUADRATURE;

		case 2:
			return DecoderMode.RISE_AND_FALL;

		case 3:
			return DecoderMode.RISING_EDGE;

		case 4:
			return DecoderMode.FALLING_EDGE;
		}
		return DecoderMode.NO_DECODER;
	}

	/**
	 * Codes 0 to 2 round-trip through encoderCode(); any other code, negative included, becomes
	 * NO_ENCODER and reads back as 0.
	 */
	public final void setEncoderCode(int encoderAsInt) {
		EncoderType engine;
		switch (encoderAsInt) {
		case 0:
			engine = EncoderType.NO_ENCODER;
			break;
		case 1:
			engine = EncoderType.INCREMENTAL;
			break;
		case 2:
			engine = EncoderType.ABSOLUTE;
			break;
		default:
			engine = EncoderType.NO_ENCODER;
			break;
		}
		encoder = engine;
	}

	public final int encoderCode() {
		switch (encoder) {
		case NO_ENCODER:
			return 0;

		case INCREMENTAL:
			return 1;

		case ABSOLUTE:
			return 2;
		}
		// Not reached for the three constants; javac needs a return after a switch with no
		// default.
		return 0;
	}

	public final void setDecoderCode(int decoderAsInt) {
		decoder = decoderOf(decoderAsInt);
	}

	public final int decoderCode() {
		switch (decoder) {
		case NO_DECODER:
			return 0;

		case QUADRATURE:
			return 1;

		case RISE_AND_FALL:
			return 2;

		case RISING_EDGE:
			return 3;

		case FALLING_EDGE:
			return 4;
		}
		return 0;
	}

	/**
	 * Same scheme for conveyors: 0 to 2 round-trip through conveyorCode(), anything else becomes
	 * NO_CONVEYOR.
	 */
	public final void setConveyorCode(int conveyorAsInt) {
		ConveyorType cnv;
		switch (conveyorAsInt) {
		case 0:
			cnv = ConveyorType.NO_CONVEYOR;
			break;
		case 1:
			cnv = ConveyorType.LINEAR;
			break;
		case 2:
			cnv = ConveyorType.CIRCULAR;
			break;
		default:
			cnv = ConveyorType.NO_CONVEYOR;
			break;
		}
		conveyor = cnv;
	}

	public final int conveyorCode() {
		switch (conveyor) {
		case NO_CONVEYOR:
			return 0;

		case LINEAR:
			return 1;

		case CIRCULAR:
			return 2;
		}
		return 0;
	}

	@Override
	public final String toString() {
		return getName();
	}

	// Only other ConveyorItem instances can be equal
	@Override
    public final boolean equals(Object o) { 
  
        if (o instanceof ConveyorItem) { 
            ConveyorItem c = (ConveyorItem) o; 
            return super.equals(c);
        } 
        return false; 
    } 

	@Override
	public final int compareTo(Object other) {
		// A ConveyorItem is compared through its toString(), a String directly, any other type counts as
		// equal; itemName must be non-null.
		if(other instanceof ConveyorItem)
			return this.itemName.compareTo(other.toString());
		else if(other instanceof String)
			return this.itemName.compareTo((String)other);
		else
			return 0;
	}

	@Override
	final void save(JSONObject item) {
		super.save(item);
		item.put("encoder", encoderCode());
		item.put("decoder", decoderCode());
		item.put("conveyor", conveyorCode());
		item.put("inputA", inputA);
		item.put("inputB", inputB);
		item.put("ticks", ticksPerMetre);
		item.put("option", if__3);
		item.put("start", startPose == null ? null : new JSONArray(startPose.toArray(Length.Unit.M, Angle.Unit.RAD)));
		item.put("end", endPose == null ? null : new JSONArray(endPose.toArray(Length.Unit.M, Angle.Unit.RAD)));
	}

	/** A stored pose (metres, radians) made again by the installation's value factory; null when absent. */
	private static Pose pose(JSONArray values) {
		return values == null ? null : de.installationData.factory.getPoseFactory().createPose(values.getDouble(0),
				values.getDouble(1), values.getDouble(2), values.getDouble(3), values.getDouble(4),
				values.getDouble(5), Length.Unit.M, Angle.Unit.RAD);
	}

	@Override
	final void load(JSONObject item) {
		super.load(item);
		setEncoderCode(item.getInt("encoder"));
		setDecoderCode(item.getInt("decoder"));
		setConveyorCode(item.getInt("conveyor"));
		inputA = item.getInt("inputA");
		inputB = item.getInt("inputB");
		ticksPerMetre = item.getInt("ticks");
		if__3 = item.getBoolean("option");
		startPose = pose(item.optJSONArray("start"));
		endPose = pose(item.optJSONArray("end"));
	}
}
