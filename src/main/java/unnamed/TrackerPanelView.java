package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import galneza.app_utilities.gui.icon.URIcon;

/**
 * Installation view with the tracker address, a sample slider and the hemisphere selection.
 */
public final class TrackerPanelView
		implements SwingInstallationNodeView {
	/**
	 * Installation containing runtime fields and installation UI.
	 */
	PoseTrackerContribution	contribution;

	/**
	 * Display of the current endpoint (IP address) of the tracker server.
	 */
	JFormattedTextField	addressField;
	/**
	 * Icon showing whether the server connection succeeded.
	 */
	private JLabel	statusLabel;
	/**
	 * Slider covering a range of display.
	 */
	StyledSlider	slider;
	/**
	 * Combo box listing all hemisphere sides.
	 */
	private JComboBox	hemisphereBox;
	/**
	 * General size of regular elements.
	 */
	private final Dimension size;

	/**
	 * Creates a new IP interface with the given input size.
	 *
	 * @param size Size of all elements.
	 */
	public TrackerPanelView(final Dimension size) {
		this.size = size;
	}

	/**
	 * Loads in all the hemisphere sides onto the combo box.
	 */
	private void fillHemispheres() {
		for (final HemisphereSide side : HemisphereSide.values()) {
			// Items are the sides' toString values in declaration order; selectedHemisphere returns and selectHemisphere
			// expects this same string form.
			hemisphereBox.addItem(side.toString());
		}
	}

	/**
	 * Sets the field to the given text.
	 *
	 * @param text Text to display in the IP field.
	 */
	public final void setAddress(final String text) {
		addressField.setText(text);
	}

	/**
	 * Returns the current selected hemisphere side.
	 *
	 * @return The current selected hemisphere side.
	 */
	public final String selectedHemisphere() {
		return hemisphereBox.getSelectedItem()
				.toString();
	}

	/**
	 * Sets the selected hemisphere side.
	 *
	 * @param deviceLabel Label of the side to display.
	 */
	public final void selectHemisphere(final String deviceLabel) {
		// For a non-editable combo box, a label not in the list leaves the selection unchanged.
		hemisphereBox.setSelectedItem(deviceLabel);
	}
	
	/**
	 * Set the slider value to the specified number of samples.
	 *
	 * @param numSamples Number of selected samples.
	 */
	public final void setSamples(final int numSamples) {
		slider.setValue(numSamples);
	}

	/**
	 * Updates this node icon to tick or cross.
	 *
	 * @param tick Enables tick or wrong image, true = tick.
	 */
	public final void showConnected(final boolean tick) {
		if (tick) {
			statusLabel.setIcon(URIcon.APPROVE_CROPPED.scaledIcon(new Dimension(-1, de.style()
					.smallSize())));
		} else {
			statusLabel.setIcon(URIcon.CANCEL_CROPPED.scaledIcon(new Dimension(-1, de.style()
					.smallSize())));
		}
	}

	@Override
	public final void buildUI(final JPanel panel, final InstallationNodeContribution contribution) {
		// The contribution must be of type PoseTrackerContribution, or this cast throws.
		this.contribution = (PoseTrackerContribution) contribution;

		final GridPanel layout;
		(layout = new GridPanel(this.size.width, this.size.height, 0, true)).setBackground(de.style()
				.lightColor());

		final int top = de.style().spacing().rowItemSpacing();

		//  Choose the panel row sizes
		if (de.softwareMajorVersion() == 5) {
			layout.setSizes(new int[]{-1, top, 300}, new int[]{(int) de.style().lineHeight(), 150,
					(int) de.style().lineHeight(), (int) de.style().lineHeight(), -1});
		} else {
			layout.setSizes(new int[]{-1, top}, new int[]{(int) de.style().lineHeight(), 120,
					(int) de.style().lineHeight(), (int) de.style().lineHeight(), -1});
		}
		// start address panel [0]
		final int width = layout.getColumnWidth(0);
		final int height = layout.getRowHeight(0);
		GridPanel grid;
		(grid = new GridPanel(width, height)).setBackground(de.style()
				.lightColor());
		grid.setColumnSizes(new int[]{30, 200, 50, -1}, 1);

		final JLabel label = new JLabel(Z.trackerIp());
		label.setFont(de.style().headingFont());
		grid.add(label, 0, 0);

		this.addressField = new JFormattedTextField();
		this.addressField.setColumns(10);
		// The 140 minimum width keeps the field usable when the grid shrinks.
		this.addressField.setMinimumSize(new Dimension(140, de.style().smallSize()));
		grid.add(this.addressField, 1, 0);

		statusLabel = URIcon.INFO.scaledLabel(new Dimension(-1, de.style().smallSize()));
		grid.add(statusLabel, 2, 0);
		layout.add(grid, 0, 0);
		// end address panel

		// start slider panel [1]
		final int width1 = layout.getColumnWidth(0);
		final int height1 = layout.getRowHeight(1);
		GridPanel gridd;
		(gridd = new GridPanel(width1, height1)).setBackground(de.style()
				.lightColor());

		// Mode 5 also widens the gap before the slider from 30 to 50.
		if (de.softwareMajorVersion() == 5) {
			gridd.setRowSizes(new int[]{(int) de.style().lineHeight(), 50, -1});
		} else {
			gridd.setRowSizes(new int[]{(int) de.style().lineHeight(), 30, -1});
		}

		final JLabel labeled = new JLabel(Z.smoothingTitle());
		labeled.setFont(de.style().headingFont());
		gridd.add(labeled, 0, 0);

		final JLabel labeldsa = new JLabel(Z.smoothingDescription());
		gridd.add(labeldsa, 0, 1);

		slider = new StyledSlider((byte) 0);
		slider.setBackground(de.style()
				.lightColor());
		slider.trackColor = new Color(220, 220, 220);
		slider.maximumValue = 20;

		slider.snapping = true;
		slider.setPaintLabels(true);
		// Labels are painted at every second value.
		slider.setMajorTickSpacing(2);
		de.style();
		slider.setFont(new BoldFonts().smallBoldFont());

		gridd.add(slider, 0, 2);
		layout.add(gridd, 0, 1);
		// end slider panel

		//  Label of the hemisphere selection
		final JLabel label4 = new JLabel(Z.hemisphere());
		label4.setFont(de.style()
				.headingFont());
		// The hemisphere label goes in row 2 and the combo box in row 3.
		layout.add(label4, 0, 2, 1, 1);
		//  Display hemisphere sides and allow selection
		hemisphereBox = new JComboBox<String>();
		// The combo box must exist before it is filled.
		fillHemispheres();
		layout.add(hemisphereBox, 0, 3, 1, 1);

		// The address field was created above, so the mouse listener can be attached to it next.
		panel.add(layout);
		//  Allow server endpoint to be changed
		this.addressField.addMouseListener(new TrackerMouseListener(this));
	}
}
