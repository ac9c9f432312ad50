package unnamed;

/**
 * A reference frame: a named pose kept in poseValues.
 */
public class ReferenceFrame extends PoseItem {

	public ReferenceFrame() {
		super(ItemType.REFERENCE_FRAME);
	}

	public ReferenceFrame(long id) {
		super(id, ItemType.REFERENCE_FRAME);
	}

	protected ReferenceFrame(ItemType itemType) {
		super(itemType);
	}

	protected ReferenceFrame(long id, ItemType itemType) {
		super(id, itemType);
	}

	@Override
	public ReferenceFrame copyPose() {
		return (ReferenceFrame)super.copyPose();
	}

	/**
	 * A frame is used as it was taught; kinds placed relative to another pose compose it here.
	 */
	public void adjustTaughtPose() {
	}
}
