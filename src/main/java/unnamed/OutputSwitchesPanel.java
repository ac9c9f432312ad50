package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/**
 * Switches for the digital outputs 0 to 17, read and written as one bit set: bit i is on while
 * output i is switched on.
 */
public final class OutputSwitchesPanel extends GridPanel implements ItemListener {
	/** The bit set the switches show. */
	public int outputBits;
	/** Told of each change the user makes, through outputsChanged(bits); may be null. */
	public fF changeListener;
	private final JCheckBox[] switches = new JCheckBox[18];
	private boolean showing;

	public OutputSwitchesPanel(int width, int height) {
		super(width, height, 0, true);
		setSizes(new int[] { -1, -1, -1 }, new int[] { -1, -1, -1, -1, -1, -1 });
		for (int i = 0; i < switches.length; i++) {
			switches[i] = new JCheckBox(Z.outputShort(i));
			switches[i].setOpaque(false);
			switches[i].addItemListener(this);
			add(switches[i], i / 6, i % 6);
		}
	}

	/** Shows bits without telling changeListener. */
	public final void showBits(int bits) {
		showing = true;
		for (int i = 0; i < switches.length; i++) {
			switches[i].setSelected((bits >> i & 1) != 0);
		}
		showing = false;
		outputBits = bits;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		if (showing) {
			return;
		}
		outputBits = 0;
		for (int i = 0; i < switches.length; i++) {
			if (switches[i].isSelected()) {
				outputBits |= 1 << i;
			}
		}
		if (changeListener != null) {
			changeListener.outputsChanged(outputBits);
		}
	}
}
