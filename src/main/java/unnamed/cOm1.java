package unnamed;

/**
 * A reference frame: a named pose kept in poseValues.
 */
public class cOm1 extends nul {

	public cOm1() {
		super(Com1.REFERENCE_FRAME);
	}

	public cOm1(long id) {
		super(id, Com1.REFERENCE_FRAME);
	}

	protected cOm1(Com1 itemType) {
		super(itemType);
	}

	protected cOm1(long id, Com1 itemType) {
		super(id, itemType);
	}

	@Override
	public cOm1 license_3() {
		return (cOm1)super.license_3();
	}

	/**
	 * A frame is used as it was taught; kinds placed relative to another pose compose it here.
	 */
	public void final__2() {
	}
}
