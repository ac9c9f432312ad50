package unnamed;

import java.awt.Color;
import java.awt.Dimension;

import galneza.app_utilities.gui.icon.GalnezaIcon;

/**
 * Toggle button with record and stop icons.
 */
public final class lPT2 extends lpt2 {
	private boolean selectedState = false;

	public lPT2() {
		super(LpT2.volatile__2());

		this.setIcon(GalnezaIcon.RADIO_BUTTON_BLACK.scaledIcon(new Dimension(
				-1, de.style()
						.smallSize())));
		this.setSelectedIcon(GalnezaIcon.RECORDING_STOP_BLACK_24PX.scaledIcon(
				new Dimension(-1, de.style()
						.smallSize())));

		de.style();
		this.License(DisplayStyle.darkColor());
		de.style();
		this.Executable = DisplayStyle.accentColor();

		this.License_2 = Color.white;
		de.style();
		this.license(DisplayStyle.accentColor());

		this.usesPalette = false;
	}

	@Override
	protected final void throws__2() {
		// Installs the mouse listener through the base class hook.
		this.addMouseListener(new LPT2(this));
	}

	@Override
	public final void else__2(final boolean state) {
		if (this.isEnabled()) {
			// Toggles catch__2 only on a false-to-true edge. While disabled, state is not stored,
			// so the next edge is judged against the last value seen while enabled.
			if (!this.selectedState && state) {
				this.pressed = !this.super__2();
			}

			this.selectedState = state;
		}
	}
}
