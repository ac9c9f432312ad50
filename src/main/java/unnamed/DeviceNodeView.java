/*
 * Builds the installation screen for tracker devices: a list of stored trackers on the left and,
 * on the right, a card panel with one sub-view per stored tracker above a save/reload button pair.
 * buildUI creates the list, calls createCardPanel to make each card's view and contribution, and
 * then wires list, save and reload listeners that receive this view. currentContribution and
 * selectedContribution find a card by comparing its title with an item name. Both need buildUI to
 * have run first, because deviceList and cardEntries are set there.
 */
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

public final class DeviceNodeView implements SwingInstallationNodeView {

	private final Theme theme = Ui.theme();

	private JPanel container;

	/**
	 * Set in buildUI and read by both lookup methods, so calling them before buildUI throws a
	 * NullPointerException.
	 */
	ItemListPanel deviceList;

	JPanel cardPanel;
	/**
	 * Holds one entry per stored tracker of a handled kind, in registry order. Each title is the
	 * string form of the tracker kind.
	 */
	ArrayList<NodeViewEntry> cardEntries;
	private DualButtonPanel actionPanel;

	IllustrationPopup infoPopup;
	/**
	 * Starts true and is cleared only in layout mode 3, when the info popup is created.
	 */
	boolean infoAvailable = true;

	private JPanel createCardPanel(int w, int h) {
		final Dimension d = new Dimension(w, h);
		cardPanel = new JPanel();
		cardPanel.setBackground(Ui.theme().background());
		final CardLayout c = new CardLayout(0, 0);
		cardPanel.setLayout(c);

		cardEntries = new ArrayList<>();

		// Items whose kind is none of the three handled kinds get no card. Every card's view gets
		// the same size d, and its contribution is built from that view and the item's time.
		for (StoredItem deviceInfo : InstallationRegistry.trackers.storedItems) {
			final TrackerItem md = (TrackerItem) deviceInfo;
			if (md.trackerKind == TrackerDeviceKind.POSE_TRACKER) {
				final TrackerPanelView v = new TrackerPanelView(d);
				cardEntries.add(new NodeViewEntry(
						v,
						new PoseTrackerContribution(v, md.getTime()),
						md.trackerKind.toString()));
			} else if (md.trackerKind == TrackerDeviceKind.OPEN_VR) {
				final OpenVrView v = new OpenVrView(d);
				cardEntries.add(new NodeViewEntry(
						v,
						new OpenVrContribution(v, md.getTime()),
						md.trackerKind.toString()));
			} else if (md.trackerKind == TrackerDeviceKind.FORCE_TORQUE) {
				final ForceTorqueView v = new ForceTorqueView(d);
				cardEntries.add(new NodeViewEntry(
						v,
						new ForceTorqueContribution(v, md.getTime()),
						md.trackerKind.toString()));
			}
		}


		// Cards are added in list order, and a CardLayout shows the first one added until another
		// is chosen.
		for (NodeViewEntry card : cardEntries) {
			card.addTo(cardPanel);
		}
		return cardPanel;
	}

	public InstallationNodeContribution currentContribution() {
		// With nothing selected, index 0 is selected first so the lookup below has a name to
		// match.
		if (deviceList.license.getSelectedIndex() == -1) {
			deviceList.setSelectedIndex(0);
		}
		String name = ((StoredItem) deviceList.license.getSelectedValue()).getName();
		for (NodeViewEntry card : cardEntries) {
			// The first match wins, so when two cards share a title the earlier card's
			// contribution is returned.
			if (card.title.equals(name)) {
				return card.contribution;
			}
		}
		return null;
	}


	/**
	 * As a side effect, moves the list selection to the trackers' selected entry, which must hold a value
	 * here.
	 */
	public InstallationNodeContribution selectedContribution() {
		// Unlike currentContribution, this matches the name of the trackers' default item, not the
		// list's selection.
		deviceList.addItem(InstallationRegistry.trackers.defaultItem());
		String name = InstallationRegistry.trackers.defaultItem().getName();
		for (NodeViewEntry card : cardEntries) {
			if (card.title.equals(name)) {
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

		final GridPanel mainPanel = PanelFactory.createPanel();

		// Main grid
		int w = Ui.theme().sizes().labelWidth();
		// Uses three columns (field width, label width, -1) and three rows (50, -1, theme
		// spacing). The banner covers row 0 across all three columns.
		mainPanel.setSizes(
				new int[]{Ui.theme().sizes().fieldWidth(), w, -1},
				new int[]{50, -1, Ui.theme().spacing()}
		);

		// prompt
		final JLabel promptLabel = new JLabel(Texts.selectTitle());
		promptLabel.setFont(Ui.theme().font());

		final GridPanel bannerPanel = new GridPanel(
				mainPanel.getColumnsWidth(0, 2),
				mainPanel.getRowHeight(0),
				0,
				true
		);
		bannerPanel.setBackground(Ui.theme().background());
		bannerPanel.setColumnSizes(new int[]{theme.sizes().fieldWidth(), -1, 30}, 1);

		final JLabel titleLabel = new JLabel(Texts.selectTitle());
		titleLabel.setFont(theme.font());
		bannerPanel.add(titleLabel, 0, 0);

		// Only layout mode 3 adds the help icon and info popup and turns infoAvailable off. In
		// other modes infoPopup stays null.
		if (Ui.layoutMode() == 3) {
			final JLabel iconLabel = URIcon.INFO.scaledLabel(new Dimension(30, 30));
			iconLabel.addMouseListener(new TrackerInfoIconListener(this));
			bannerPanel.add(iconLabel, 2, 0);
			infoPopup = new IllustrationPopup("", container, 350);
			infoAvailable = false;
			infoPopup.setIllustration(null);
		}

		mainPanel.add(bannerPanel, 0, 0, 3, 1);

		mainPanel.add(promptLabel, 0, 0);

		// device list
		w = mainPanel.getColumnWidth(0);
		int h = mainPanel.getRowsHeight(1, 2);

		deviceList = new ItemListPanel(
				new Dimension(w, h),
				ItemType.TRACKER,
				EnumSet.of(
						ToolbarButton.DEFAULT
				));
		deviceList.license.reload();
		mainPanel.add(deviceList, 0, 1, 1, 2);

		// device cards
		final JPanel cardPanel = createCardPanel(mainPanel.getColumnWidth(2), mainPanel.getRowHeight(1));
		mainPanel.add(cardPanel, 2, 1, 1, 1);

		// action panel
		actionPanel = new DualButtonPanel(mainPanel.getColumnWidth(2));
		mainPanel.add(actionPanel, 2, 2, 1, 1);

		// Listeners are added last, once deviceList, cardEntries and actionPanel all exist.
		deviceList.addListSelectionListener(new TrackerListSelectionListener(this));
		actionPanel.addFillButtonListener(new TrackerSaveListener(this));
		actionPanel.addOutlineButtonListener(new TrackerReloadListener(this));
		container.add(mainPanel);
	}
}
