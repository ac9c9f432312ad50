package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.EnumSet;

import javax.swing.JLabel;
import javax.swing.JPanel;

import galneza.app_utilities.gui.icon.URIcon;

/**
 * Lists tracker devices beside a card panel. Cards exist only for POSE_TRACKER, OPEN_VR and
 * FORCE_TORQUE entries.
 */
public final class DeviceNodeView implements SwingInstallationNodeView {

	private final Theme theme = Ui.theme();

	private JPanel container;

	DeviceList deviceList;

	JPanel cardPanel;
	ArrayList<DeviceCard> cards;
	private ButtonPanel actionPanel;

	StatusBanner statusBanner;
	boolean autoSelect = true;

	/**
	 * Rebuilds the cards list on each call. Every card gets the same size.
	 */
	private JPanel createCardPanel(int w, int h) {
		final Dimension d = new Dimension(w, h);
		cardPanel = new JPanel();
		cardPanel.setBackground(Ui.theme().background());
		final CardLayout c = new CardLayout(0, 0);
		cardPanel.setLayout(c);

		cards = new ArrayList<>();

		// Entries of other connection types get no card, so lookups for them return null.
		for (DeviceInfo deviceInfo : Devices.forType(DeviceType.TRACKER).devices) {
			final DeviceEntry md = (DeviceEntry) deviceInfo;
			if (md.type == ConnectionType.POSE_TRACKER) {
				final PoseTrackerView v = new PoseTrackerView(d);
				cards.add(new DeviceCard(
						v,
						new PoseTrackerContribution(v, md.getConfig()),
						md.type.toString()));
			} else if (md.type == ConnectionType.OPEN_VR) {
				final OpenVrView v = new OpenVrView(d);
				cards.add(new DeviceCard(
						v,
						new OpenVrContribution(v, md.getConfig()),
						md.type.toString()));
			} else if (md.type == ConnectionType.FORCE_TORQUE) {
				final ForceTorqueView v = new ForceTorqueView(d);
				cards.add(new DeviceCard(
						v,
						new ForceTorqueContribution(v, md.getConfig()),
						md.type.toString()));
			}
		}


		for (DeviceCard card : cards) {
			card.addTo(cardPanel);
		}
		return cardPanel;
	}

	/**
	 * Selects the first entry when nothing is selected. Card names are connection type strings, so
	 * with two devices of one type the first card wins.
	 */
	public InstallationNodeContribution currentContribution() {
		if (deviceList.list.getSelectedIndex() == -1) {
			deviceList.setSelectedIndex(0);
		}
		String name = deviceList.list.getSelectedValue().getName();
		for (DeviceCard card : cards) {
			if (card.name.equals(name)) {
				return card.contribution;
			}
		}
		return null;
	}


	/**
	 * As a side effect, moves the list selection to Devices.selected, which must hold a value
	 * here.
	 */
	public InstallationNodeContribution selectedContribution() {
		deviceList.select(Devices.selected.get());
		String name = Devices.selected.get().getName();
		for (DeviceCard card : cards) {
			if (card.name.equals(name)) {
				return card.contribution;
			}
		}
		return null;
	}


	@Override
	public void buildUI(JPanel panel, final InstallationNodeContribution provider) {
		this.container = panel;
		final CardLayout panelLayout = new CardLayout();
		panelLayout.setHgap(0);
		panelLayout.setVgap(0);
		container.setLayout(panelLayout);

		final GridPanel mainPanel = Layouts.newGrid();

		// Main grid
		int w = Ui.theme().sizes().labelWidth();
		// Columns are field width, label width and the rest; rows are 50, the rest, then spacing.
		mainPanel.setSizes(
				new int[]{Ui.theme().sizes().fieldWidth(), w, -1},
				new int[]{50, -1, Ui.theme().spacing()}
		);

		// prompt
		final JLabel promptLabel = new JLabel(Texts.selectTitle());
		promptLabel.setFont(Ui.theme().font());

		final GridPanel bannerPanel = new GridPanel(
				mainPanel.columnWidth(0, 2),
				mainPanel.rowHeight(0),
				0,
				true
		);
		bannerPanel.setBackground(Ui.theme().background());
		bannerPanel.setSizes(new int[]{theme.sizes().fieldWidth(), -1, 30}, 1);

		final JLabel titleLabel = new JLabel(Texts.selectTitle());
		titleLabel.setFont(theme.font());
		bannerPanel.place(titleLabel, 0, 0);

		// Only layout mode 3 adds the help icon and status banner and turns autoSelect off. In
		// other modes statusBanner stays null.
		if (Ui.layoutMode() == 3) {
			final JLabel iconLabel = URIcon.INFO.license_2(new Dimension(30, 30));
			iconLabel.addMouseListener(new InfoHelpListener(this));
			bannerPanel.place(iconLabel, 2, 0);
			statusBanner = new StatusBanner("", container, 350);
			autoSelect = false;
			statusBanner.setAction(null);
		}

		// The banner spans all three columns of the top row.
		mainPanel.place(bannerPanel, 0, 0, 3, 1);

		mainPanel.place(promptLabel, 0, 0);

		// device list
		w = mainPanel.columnWidth(0);
		// The list spans rows 1 and 2, the combined height of cards and action panel.
		int h = mainPanel.rowHeight(1, 2);

		deviceList = new DeviceList(
				new Dimension(w, h),
				DeviceType.TRACKER,
				EnumSet.of(
						SelectionMode.DEFAULT
				));
		deviceList.list.configure();
		mainPanel.place(deviceList, 0, 1, 1, 2);

		// device cards
		final JPanel cardPanel = createCardPanel(mainPanel.columnWidth(2), mainPanel.rowHeight(1));
		mainPanel.place(cardPanel, 2, 1, 1, 1);

		// action panel
		actionPanel = new ButtonPanel(mainPanel.columnWidth(2));
		mainPanel.place(actionPanel, 2, 2, 1, 1);

		// Listeners are wired last, once deviceList and actionPanel exist.
		deviceList.addListSelectionListener(new DeviceSelectionListener(this));
		actionPanel.setOnPrimary(new PrimaryAction(this));
		actionPanel.setOnSecondary(new SecondaryAction(this));
		container.add(mainPanel);
	}
}
