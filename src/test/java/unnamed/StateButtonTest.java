/*
 * Tests StateButton's pressed state and colours, driving it through its PressStateListener,
 * setState, setEnabled and updatePressed. Each button starts with a black background and gray
 * text, and every release or switch-off must bring those back. setState sets the state directly.
 * updatePressed takes input reports and acts only when the report changes. RecordButton instead
 * toggles on each new press.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/**
 * The state buttons of the program nodes (StateButton and its kinds): when they count as pressed and
 * which colours they show.
 */
public class StateButtonTest {

	@Before
	public void style() {
		de.style = new DefaultStyle();
		Z.setLocale(Locale.ENGLISH);
	}

	private static StateButton button() {
		// The empty anonymous body lets the test create a plain StateButton.
		StateButton button = new StateButton("Move") {
		};
		button.setBackgroundColor(Color.BLACK);
		button.setTextColor(Color.GRAY);
		return button;
	}

	@Test
	public void pressingShowsTheActiveColoursUntilReleased() {
		StateButton button = button();
		MouseListener listener = null;
		// The press listener is found by its type. If none were registered, listener would stay
		// null and the press below would fail.
		for (MouseListener each : button.getMouseListeners()) {
			if (each instanceof PressStateListener) {
				listener = each;
			}
		}
		listener.mousePressed(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
		assertTrue(button.isPressed());
		assertEquals(button.activeBackground, button.getBackground());
		assertEquals(Color.WHITE, button.getForeground());
		listener.mouseReleased(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
		assertFalse(button.isPressed());
		assertEquals(Color.BLACK, button.getBackground());
		assertEquals(Color.GRAY, button.getForeground());
	}

	@Test
	public void aDisabledButtonKeepsItsStateExceptBeingSetOff() {
		StateButton button = button();
		button.setState(true);
		button.setEnabled(false);
		// While the button is disabled, a false report leaves it pressed.
		button.updatePressed(false);
		assertTrue(button.isPressed());
		button.setState(false);
		assertFalse(button.isPressed());
		// A disabled button can be switched off but not back on, so it stays off and keeps the
		// idle black.
		button.setState(true);
		assertFalse(button.isPressed());
		assertEquals(Color.BLACK, button.getBackground());
	}

	@Test
	public void reportsCountOnlyWhenTheyChange() {
		StateButton button = button();
		button.updatePressed(true);
		assertTrue(button.isPressed());
		button.setState(false);
		// After setState(false), a second true report is not a change, so the button stays off. A
		// false report followed by a true one counts as a new press.
		button.updatePressed(true);
		assertFalse(button.isPressed());
		button.updatePressed(false);
		button.updatePressed(true);
		assertTrue(button.isPressed());
	}

	@Test
	public void theRecordButtonTogglesOnEachPress() {
		RecordButton record = new RecordButton();
		record.updatePressed(true);
		assertTrue(record.isPressed());
		record.updatePressed(true);
		// Holding and releasing do not toggle the button; only the next press turns it off.
		record.updatePressed(false);
		assertTrue(record.isPressed());
		record.updatePressed(true);
		assertFalse(record.isPressed());
	}
}
