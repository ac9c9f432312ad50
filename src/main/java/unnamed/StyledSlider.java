package unnamed;

import java.awt.Color;

import javax.swing.JSlider;

/**
 * Slider whose maximum, snapping and track colour are set through its fields; they take effect
 * when the slider is shown.
 */
public final class StyledSlider extends JSlider {
	public Color trackColor = Color.LIGHT_GRAY;
	public int maximumValue = 100;
	public boolean snapping = false;

	public StyledSlider(byte orientation) {
		super(orientation);
	}

	@Override
	public final void addNotify() {
		setMaximum(maximumValue);
		setSnapToTicks(snapping);
		setForeground(trackColor);
		super.addNotify();
	}
}
