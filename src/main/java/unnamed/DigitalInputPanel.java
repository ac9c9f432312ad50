package unnamed;

import com.ur.urcap.api.domain.value.Pose;

import javax.swing.JComboBox;
import javax.swing.JTextField;

/**
 * Configuration panel for a digital input signal.
 * 
 * @see DigitalInputSettings
 */
public final class DigitalInputPanel implements PoseListener {

	//
	// Fields
	//

	/** Palette */
	final Theme settings = Ui.theme();

	/** Configuration title */
	ConfigHeader header;

	/** Behavioral mode combo box */
	JComboBox typeBox;

	/** Input channel choice combo box */
	JComboBox firstInputBox;

	/** Second input channel choice combo box */
	JComboBox secondInputBox;

	/** Threshold input field */
	JTextField valueField;

	/** Pose editor */
	PoseGrid table;

	/** Indexed waypoint panel */
	DualButtonPanel actionSelector;

	/** Active input settings */
	ConveyorItem activeSettings;

	/**
	 * The settings last passed to load(); null when editing defaults.
	 */
	ConveyorItem source = null;

	/** Enabled check box */
	SwitchCheckBox tableButton;

	/** Dirty flag */
	boolean dirty = false;

	//
	// Operations
	//

	/**
	 * Load the given settings, or defaults, and show them.
	 */
	public final void load(ConveyorItem source) {
		// The panel edits the object returned by copy(true), not source itself.
		this.source = source;
		if (this.source == null) {
			// Reset settings
			activeSettings = new ConveyorItem();
		} else {
			// Load settings from source
			activeSettings = (ConveyorItem) this.source.copy(true);
		}

		// Synchronize GUI
		refresh();
	}

	/**
	 * Display settings in the GUI.
	 */
	private void refresh() {
		header.setPath(new String[] { Strings.title(), activeSettings.getName(), "Configure" });
		// The mode index selects the entry at the same position in Strings.modes().
		typeBox.setSelectedIndex(activeSettings.decoderCode());

		// A non-editable JComboBox ignores names not in its list. An unset channel of -1 therefore
		// leaves the current selection in place.
		firstInputBox.setSelectedItem(channelName(activeSettings.inputA));
		secondInputBox.setSelectedItem(channelName(activeSettings.inputB));

		valueField.setText(String.valueOf(activeSettings.ticksPerMetre));

		// Unset channels take the selected channel of their combo box
		if (activeSettings.inputA == -1) {
			// For example, "digital_in[9]" gives 9.
			int channel = channelOf(firstInputBox.getSelectedItem().toString());
			activeSettings.inputA = channel;
		}

		if (activeSettings.inputB == -1) {
			int channel = channelOf(secondInputBox.getSelectedItem().toString());
			activeSettings.inputB = channel;
		}

		// Set up waypoint editor
		table.setPose(0, activeSettings.startPose);
		table.setPose(1, activeSettings.endPose);
		table.poseList.setTools(de.tcpNames());

		// Show configuration status
		tableButton.setSelected(activeSettings.if__3);
		updateEnabled();
	}

	/**
	 * Update the active configuration.
	 */
	public final void apply() {
		// Assign configuration
		InstallationRegistry.conveyors.addOrReplace(activeSettings);

		// Synchronize GUI with new settings
		load(activeSettings);
	}

	//
	// Implementation
	//

	/**
	 * Create the mode combo box.
	 */
	final void createTypeBox() {
		typeBox = new FixedRowComboBox(settings.choices());
		for (String s : Strings.modes()) {
			typeBox.addItem(s);
		}
	}

	/**
	 * Add all available digital input channels to the given combo box.
	 */
	static void fillChannels(JComboBox box) {
		// Robot type 3 offers channels 0 to 3, and type 5 offers 8 to 11. Other types get no
		// channels.
		if (de.softwareMajorVersion() == 3) {
			for (int i = 0; i < 4; ++i) {
				box.addItem(channelName(i));
			}
		} else if (de.softwareMajorVersion() == 5) {
			for (int i = 8; i < 12; ++i) {
				box.addItem(channelName(i));
			}
		}
	}

	/**
	 * Get the name of a digital input channel.
	 * 
	 * @param channel
	 *            Channel number
	 * @return Digital input signal name
	 */
	private static String channelName(int channel) {
		return "digital_in[" + channel + "]";
	}

	/**
	 * Extract the channel number from a channel name.
	 * 
	 * @param name
	 *            Digital input signal name
	 * @return Channel number
	 */
	static int channelOf(String name) {
		// Takes the digits between '[' and the last character. For example, "digital_in[10]" gives
		// 10.
		return Integer.parseInt(name.substring(name.indexOf("[") + 1, name.length() - 1));
	}

	/**
	 * Enable the input channel boxes according to the selected mode.
	 */
	final void updateEnabled() {
		// Quadrature uses both inputs, the edge modes use only the first, and no decoder uses
		// neither.
		DecoderMode mode = ConveyorItem.decoderOf(typeBox.getSelectedIndex());
		switch (mode) {
		case QUADRATURE:
			firstInputBox.setEnabled(true);
			secondInputBox.setEnabled(true);
			break;
		case NO_DECODER:
			firstInputBox.setEnabled(false);
			secondInputBox.setEnabled(false);
			break;
		case RISE_AND_FALL:
		case RISING_EDGE:
		case FALLING_EDGE:
			firstInputBox.setEnabled(true);
			secondInputBox.setEnabled(false);
			break;
		default:
			break;
		}
	}

	@Override
	public final void onPoseChanged(int button, Pose pose) {
		// Button 0 is the start pose; any other index is the end pose.
		if (button == 0) {
			activeSettings.startPose = pose;
		} else {
			activeSettings.endPose = pose;
		}
	}

	@Override
	public final void onMoveStarted() {
		dirty = true;
	}
}
