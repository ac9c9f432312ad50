package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

/**
 * Switches for the digital outputs 0 to 17, read and written as one bit set: bit i is on while
 * output i is switched on.
 */
public final class bi extends ba implements ItemListener {
	/** The bit set the switches show. */
	public int interface__2;
	/** Told of each change the user makes, through do__2(bits); may be null. */
	public fF DaemonService_3;
	private final JCheckBox[] switches = new JCheckBox[18];
	private boolean showing;

	public bi(int width, int height) {
		super(width, height, 0, true);
		license(new int[] { -1, -1, -1 }, new int[] { -1, -1, -1, -1, -1, -1 });
		for (int i = 0; i < switches.length; i++) {
			switches[i] = new JCheckBox(Z.Valid(i));
			switches[i].setOpaque(false);
			switches[i].addItemListener(this);
			license(switches[i], i / 6, i % 6);
		}
	}

	/** Shows bits without telling changeListener. */
	public final void DaemonService(int bits) {
		showing = true;
		for (int i = 0; i < switches.length; i++) {
			switches[i].setSelected((bits >> i & 1) != 0);
		}
		showing = false;
		interface__2 = bits;
	}

	@Override
	public final void itemStateChanged(ItemEvent event) {
		if (showing) {
			return;
		}
		interface__2 = 0;
		for (int i = 0; i < switches.length; i++) {
			if (switches[i].isSelected()) {
				interface__2 |= 1 << i;
			}
		}
		if (DaemonService_3 != null) {
			DaemonService_3.do__2(interface__2);
		}
	}
}
