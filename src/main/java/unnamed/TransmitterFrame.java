/*
 * A TRANSMITTER reference frame. After the base adjustment, its taught pose is composed with the
 * inverse of a fixed offset: translation 40, -45, -25 and 90° in the last rotation component.
 */
package unnamed;

import org.apache.commons.math3.util.FastMath;


public final class TransmitterFrame extends ReferenceFrame {
	private final double[] transmitterOffset = {
		40, -45, -25, 0, 0, FastMath.toRadians(90)
	};

	public TransmitterFrame() {
		super(ItemType.TRANSMITTER);
	}

	public TransmitterFrame(long l) {
		super(l, ItemType.TRANSMITTER);
	}

	public TransmitterFrame(String s) {
		super(ItemType.TRANSMITTER);
		itemName = s;
	}

	public final void adjustTaughtPose() {
		super.adjustTaughtPose();
		PoseTransform offset = PoseTransform.fromRotationVectorValues(transmitterOffset);
		offset.invert();
		PoseTransform current = PoseTransform.fromRotationVectorValues(poseValues);
		PoseTransform result = new PoseTransform();
		PoseTransform.compose(current, offset, result);
		result.getValues(poseValues);
		// Only orientation survives; the translation, including the offset's effect on it, is
		// zeroed.
		poseValues[0] = poseValues[1] = poseValues[2] = 0.0D;
	}
}
