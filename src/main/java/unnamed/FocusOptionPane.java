package unnamed;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * OK/Cancel option pane showing message, with the keyboard focus on focus once shown.
 */
public final class FocusOptionPane extends JOptionPane {
	private final JComponent focus;

	public FocusOptionPane(Object message, JComponent focus) {
		super(message, PLAIN_MESSAGE, OK_CANCEL_OPTION);
		this.focus = focus;
	}

	@Override
	public void selectInitialValue() {
		focus.requestFocusInWindow();
	}
}
