/*
 * Lays out the OpenVR device card: a key field with a connection icon, a labelled slider, and a
 * status label with a measure button. These sit in one column, or in layout mode 5 in two columns
 * with an illustration. buildUI takes the contribution from the provider, builds the three
 * sub-panels, and then attaches KeyFieldListener and MeasureListener, which read keyField,
 * measureButton and contribution from this view. The setters write into those components, so they
 * need buildUI to have run.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import galneza.app_utilities.gui.icon.URIcon;
import galneza.nptmimic.ResourceClasses.Illustrations.MimicInstallationImage;

public final class OpenVrView implements SwingInstallationNodeView {

	private final Dimension size;

	OpenVrContribution contribution;

	private JLabel statusLabel;
	JFormattedTextField keyField;
	StyledSlider slider;
	JButton measureButton;

	public OpenVrView(Dimension size) {
		this.size = size;
	}

	private JPanel createInfoPanel(int w, int h) {
		GridPanel panel = new GridPanel(w, h);
		panel.setBackground(Ui.theme().background());

		measureButton = new StyledButton(Texts.buttonText());

		JLabel buttonLabel = new JLabel(Texts.statusTitle());

		// Mode 5 puts the alignment illustration in row 0, scaled to the column width, above the
		// label and button. Other modes show just the label and button.
		if (Ui.layoutMode() == 5) {
			panel.setRows(-1, 120, Ui.theme().spacing(), 10);

			final Dimension d = new Dimension(panel.getColumnWidth(0), -1);
			panel.add(MimicInstallationImage.IR_ALIGN.scaledLabel(d), 0, 0);
			panel.add(buttonLabel, 0, 1);
			panel.add(measureButton, 0, 2);
		} else {
			panel.setRows(-1, Ui.theme().spacing());
			panel.add(buttonLabel, 0, 0);
			panel.add(measureButton, 0, 1);
		}
		return panel;
	}

	private JPanel createSliderPanel(int w, int h) {
		GridPanel panel = new GridPanel(w, h);

		panel.setBackground(Ui.theme().background());

		if (Ui.layoutMode() == 5) {
			panel.setRows((int) Ui.theme().scale(), 50, -1);
		} else {
			panel.setRows((int) Ui.theme().scale(), 30, -1);
		}

		JLabel sliderLabel = new JLabel(Texts.sensorTitle());
		sliderLabel.setFont(Ui.theme().font());

		panel.add(sliderLabel, 0, 0);

		JLabel valueLabel = new JLabel(Texts.sensorUnit());
		panel.add(valueLabel, 0, 1);

		// Slider
		slider = new StyledSlider((byte) 0);
		slider.setBackground(Ui.theme().background());
		slider.trackColor = new Color(220, 220, 220);

		// The slider runs up to 20 with snapping and is labelled every 2 steps.
		slider.maximumValue = 20;
		slider.snapping = true;
		slider.setPaintLabels(true);
		slider.setMajorTickSpacing(2);
		slider.setFont(new BoldFonts().smallBoldFont());

		panel.add(slider, 0, 2);

		return panel;
	}

	private JPanel createInputPanel(int w, int h) {
		GridPanel p = new GridPanel(w, h);
		p.setBackground(Ui.theme().background());
		p.setColumnSizes(new int[]{30, 200, 50, -1}, 1);

		final JLabel label = new JLabel(Texts.keyTitle());
		label.setFont(Ui.theme().font());
		p.add(label, 0, 0);

		keyField = new JFormattedTextField();
		keyField.setColumns(10);
		// The minimum size keeps the field at least 140 px wide and one theme row high.
		keyField.setMinimumSize(new Dimension(140, Ui.theme().rowHeight()));

		p.add(keyField, 1, 0);

		// status label
		statusLabel = URIcon.INFO.scaledLabel(new Dimension(-1, Ui.theme().rowHeight()));
		p.add(statusLabel, 2, 0);

		return p;
	}

	public void setKeyText(String keyText) {
		keyField.setText(keyText);
	}

	public void setSamples(int sliderValue) {
		slider.setValue(sliderValue);
	}

	/**
	 * true shows the approve icon and false the cancel icon, each scaled to one theme row high.
	 */
	public void showConnected(boolean isConnected) {
		if (isConnected) {
			statusLabel.setIcon(URIcon.APPROVE_CROPPED.scaledIcon(new Dimension(-1, Ui.theme().rowHeight())));
		} else {
			statusLabel.setIcon(URIcon.CANCEL_CROPPED.scaledIcon(new Dimension(-1, Ui.theme().rowHeight())));
		}
	}

	@Override
	public void buildUI(JPanel panel, final InstallationNodeContribution provider) {
		// The provider must be an OpenVrContribution, or this cast throws a ClassCastException.
		contribution = (OpenVrContribution) provider;
		GridPanel container = new GridPanel(size.width, size.height, 0, true);
		container.setBackground(Ui.theme().background());

		final int w = Ui.theme().sizes().labelWidth();

		// In mode 5, the input and slider panels go in column 0 (rows 0 and 2) and the info panel
		// spans all five rows of column 2. Otherwise the three panels stack in column 0, rows 0 to
		// 2.
		if (Ui.layoutMode() == 5) {
			container.setSizes(
					new int[]{-1, w, 300},
					new int[]{(int) Ui.theme().scale(), 50, 150, (int) Ui.theme().scale(), -1}
			);
			container.add(createInputPanel(container.getColumnWidth(0), container.getRowHeight(0)), 0, 0);
			container.add(createSliderPanel(container.getColumnWidth(0), container.getRowHeight(2)), 0, 2);
			container.add(createInfoPanel(container.getColumnWidth(2), container.getRowsHeight(0, 4)), 2, 0, 1, 5);
		} else {
			container.setSizes(
					new int[]{-1, w},
					new int[]{(int) Ui.theme().scale(), 120, 140, -1}
			);

			container.add(createInputPanel(container.getColumnWidth(0), container.getRowHeight(0)), 0, 0);
			container.add(createSliderPanel(container.getColumnWidth(0), container.getRowHeight(1)), 0, 1);
			container.add(createInfoPanel(container.getColumnWidth(0), container.getRowHeight(2)), 0, 2);
		}

		panel.add(container);

		// Listeners come after the sub-panels because keyField and measureButton are created
		// inside them.
		keyField.addMouseListener(new KeyFieldListener(this));
		measureButton.addMouseListener(new MeasureListener(this));
	}

}
