package unnamed;

import java.awt.Color;

import javax.swing.JSlider;

/**
 * Slider whose maximum, snapping and track colour are set through its fields; they take effect
 * when the slider is shown.
 */
public final class cv extends JSlider {
	public Color DaemonService = Color.LIGHT_GRAY;
	public int aUx = 100;
	public boolean continue__2 = false;

	public cv(byte orientation) {
		super(orientation);
	}

	@Override
	public final void addNotify() {
		setMaximum(aUx);
		setSnapToTicks(continue__2);
		setForeground(DaemonService);
		super.addNotify();
	}
}
