package unnamed;

import static org.junit.Assert.assertNotNull;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.rules.ExternalResource;

/**
 * Test helper (a rule): every option pane dialog that opens is answered Yes/OK, so none waits for
 * a click, and its "title: message" is kept for the test, from the test's start on.
 */
final class Dialogs extends ExternalResource {
	private static final BlockingQueue<String> shown = new LinkedBlockingQueue<>();

	static {
		Toolkit.getDefaultToolkit().addAWTEventListener(event -> {
			if (event.getID() == WindowEvent.WINDOW_OPENED && event.getSource() instanceof Dialog) {
				Dialog dialog = (Dialog) event.getSource();
				for (JOptionPane pane : InstallationFixture.find(dialog, JOptionPane.class)) {
					shown.add(dialog.getTitle() + ": " + pane.getMessage());
					// again until it closes: the pane clears its value once the dialog is shown
					new Timer(50, tick -> {
						if (dialog.isVisible())
							pane.setValue(JOptionPane.YES_OPTION);
						else
							((Timer) tick.getSource()).stop();
					}).start();
				}
			}
		}, AWTEvent.WINDOW_EVENT_MASK);
	}

	@Override
	protected void before() {
		shown.clear();
	}

	/** The next dialog shown, waited for up to 10 s */
	String next() throws InterruptedException {
		String dialog = shown.poll(10, TimeUnit.SECONDS);
		assertNotNull("no dialog", dialog);
		return dialog;
	}
}
