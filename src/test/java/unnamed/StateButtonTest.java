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
 * The state buttons of the program nodes (lpt2 and its kinds): when they count as pressed and
 * which colours they show.
 */
public class StateButtonTest {

	@Before
	public void style() {
		de.style = new DefaultStyle();
		Z.setLocale(Locale.ENGLISH);
	}

	private static lpt2 button() {
		lpt2 button = new lpt2("Move") {
		};
		button.License(Color.BLACK);
		button.license(Color.GRAY);
		return button;
	}

	@Test
	public void pressingShowsTheActiveColoursUntilReleased() {
		lpt2 button = button();
		MouseListener listener = null;
		for (MouseListener each : button.getMouseListeners()) {
			if (each instanceof Lpt2) {
				listener = each;
			}
		}
		listener.mousePressed(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
		assertTrue(button.super__2());
		assertEquals(button.Executable, button.getBackground());
		assertEquals(Color.WHITE, button.getForeground());
		listener.mouseReleased(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
		assertFalse(button.super__2());
		assertEquals(Color.BLACK, button.getBackground());
		assertEquals(Color.GRAY, button.getForeground());
	}

	@Test
	public void aDisabledButtonKeepsItsStateExceptBeingSetOff() {
		lpt2 button = button();
		button.char__2(true);
		button.setEnabled(false);
		button.else__2(false);
		assertTrue(button.super__2());
		button.char__2(false);
		assertFalse(button.super__2());
		button.char__2(true);
		assertFalse(button.super__2());
		assertEquals(Color.BLACK, button.getBackground());
	}

	@Test
	public void reportsCountOnlyWhenTheyChange() {
		lpt2 button = button();
		button.else__2(true);
		assertTrue(button.super__2());
		button.char__2(false);
		button.else__2(true);
		assertFalse(button.super__2());
		button.else__2(false);
		button.else__2(true);
		assertTrue(button.super__2());
	}

	@Test
	public void theRecordButtonTogglesOnEachPress() {
		lPT2 record = new lPT2();
		record.else__2(true);
		assertTrue(record.super__2());
		record.else__2(true);
		record.else__2(false);
		assertTrue(record.super__2());
		record.else__2(true);
		assertFalse(record.super__2());
	}
}
