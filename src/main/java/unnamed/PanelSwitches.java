package unnamed;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Static Swing helpers: enable or show a panel with all it holds, and make styled fields.
 */
public final class PanelSwitches {

	/**
	 * Sets the panel first, then descends only into nested JPanels. A null Boolean throws when it
	 * is unboxed.
	 */
	public static void setEnabledDeep(final JPanel panel, Boolean enabled) {
		panel.setEnabled(enabled);
		for(Component c : panel.getComponents()){
			if(c instanceof JPanel) {
				setEnabledDeep((JPanel) c, enabled);
			}
			c.setEnabled(enabled);
		}
	}
	
	/**
	 * Same traversal as setEnabledDeep(JPanel, Boolean), for visibility.
	 */
	public static void setVisibleDeep(final JPanel panel, Boolean visible) {
		panel.setVisible(visible);
		for(Component c : panel.getComponents()){
			if(c instanceof JPanel) {
				setVisibleDeep((JPanel) c, visible);
			}
			c.setVisible(visible);
		}
	}

	/**
	 * Display-only field: read-only and right-aligned, with 6-pixel margins.
	 */
	public static JTextField displayField(int columns){
		JTextField field = new JTextField(columns);
		field.setMargin(new Insets(6, 6, 6, 6));
		field.setHorizontalAlignment(SwingConstants.RIGHT);
		field.setEditable(false);
		return field;
	}
	/**
	 * Same styling as displayField(int), applied to a NumericField.
	 */
	public static NumericField displayNumericField(double value,
	                                                 double precision,
	                                                 ValueListener valueSubscriber) {
		NumericField field = new NumericField(value, precision, valueSubscriber);
		field.setMargin(new Insets(6, 6, 6, 6));
		field.setHorizontalAlignment(SwingConstants.RIGHT);
		field.setEditable(false);
		return field;
	}
}
