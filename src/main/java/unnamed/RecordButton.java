package unnamed;

import java.awt.Color;
import java.awt.Dimension;

import galneza.app_utilities.gui.icon.GalnezaIcon;

/**
 * Toggle button with record and stop icons.
 */
public final class RecordButton extends StateButton {
	private boolean selectedState = false;

	public RecordButton() {
		super(LpT2.recordOffText());

		this.setIcon(GalnezaIcon.RADIO_BUTTON_BLACK.scaledIcon(new Dimension(
				-1, de.style()
						.smallSize())));
		this.setSelectedIcon(GalnezaIcon.RECORDING_STOP_BLACK_24PX.scaledIcon(
				new Dimension(-1, de.style()
						.smallSize())));

		de.style();
		this.setBackgroundColor(DisplayStyle.darkColor());
		de.style();
		this.activeBackground = DisplayStyle.accentColor();

		this.activeForeground = Color.white;
		de.style();
		this.setTextColor(DisplayStyle.accentColor());

		this.usesPalette = false;
	}

	@Override
	protected final void installMouseListener() {
		// Installs the mouse listener through the base class hook.
		this.addMouseListener(new RecordToggleListener(this));
	}

	@Override
	public final void updatePressed(final boolean state) {
		if (this.isEnabled()) {
			// Toggles pressed only on a false-to-true edge. While disabled, state is not stored,
			// so the next edge is judged against the last value seen while enabled.
			if (!this.selectedState && state) {
				this.pressed = !this.isPressed();
			}

			this.selectedState = state;
		}
	}
}
