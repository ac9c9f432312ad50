package unnamed;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Paints a state button (StateButton): a rounded body, its icon and text from the slot x on, and a round
 * marker that is filled while the button is pressed. A highlighted button is only outlined.
 */
final class StateButtonUI extends BasicButtonUI {
	private final StateButton button;

	StateButtonUI(StateButton button) {
		this.button = button;
	}

	@Override
	public final void paint(Graphics graphics, JComponent component) {
		Graphics2D g = (Graphics2D) graphics;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int width = component.getWidth();
		int height = component.getHeight();
		Color text = button.isEnabled() ? StateButton.foregroundOf(button) : StateButton.disabledForegroundOf(button);
		// A button on the palette shows the palette's light colour while released.
		g.setColor(button.usesPalette && !button.isPressed() ? ColorPalette.lightColor() : button.getBackground());
		if (button.highlighted) {
			g.drawRoundRect(1, 1, width - 3, height - 3, 10, 10);
		} else {
			g.fillRoundRect(0, 0, width - 1, height - 1, 10, 10);
		}
		int x = button.slotBounds.x;
		Icon icon = button.isPressed() && button.getSelectedIcon() != null ? button.getSelectedIcon() : button.getIcon();
		if (icon != null) {
			icon.paintIcon(component, g, x, (height - icon.getIconHeight()) / 2);
			x += icon.getIconWidth() + button.getIconTextGap();
		}
		g.setColor(text);
		if (button.getText() != null) {
			FontMetrics metrics = g.getFontMetrics(button.getFont());
			g.setFont(button.getFont());
			g.drawString(button.getText(), x, (height - metrics.getHeight()) / 2 + metrics.getAscent());
		}
		if (button.markerBounds.width > 0) {
			int y = (height - button.markerBounds.height) / 2;
			if (button.isPressed()) {
				g.fillOval(button.markerBounds.x, y, button.markerBounds.width, button.markerBounds.height);
			} else {
				g.drawOval(button.markerBounds.x, y, button.markerBounds.width, button.markerBounds.height);
			}
		}
	}
}
