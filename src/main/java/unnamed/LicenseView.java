/*
 * Builds the license tab as six CardLayout cards, one for each combination of license, activation
 * and server reachability, and switches among them in showCard. buildUI must run first, because it
 * stores the contribution and the card panel that showCard and the field listeners reach through
 * this view. Each key field gets a listener that clears its placeholder and starts editing, and
 * each confirm button gets a listener that activates and then calls showCard, so the visible card
 * follows the new state. The helper methods build a new grid on each call, so every card owns its
 * own components.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import galneza.app_utilities.gui.icon.GalnezaIcon;

public final class LicenseView implements SwingInstallationNodeView {
	/**
	 * Read once when the view is constructed; every panel takes its fonts and line heights from
	 * it.
	 */
	private final DisplayStyle style = de.style();

	/**
	 * Set by buildUI. showCard casts its layout to CardLayout, so calling showCard before buildUI
	 * throws NullPointerException.
	 */
	private JPanel cards;
	/**
	 * Package-visible so the key field listeners can call editLicenseKey on it; it stays null
	 * until buildUI runs.
	 */
	LicenseContribution contribution;

	/**
	 * Each QR label is placed in exactly one card (3 and 6), because a Swing component can have
	 * only one parent; this class only places them and never sets their content.
	 */
	final JLabel licensedQrCode = new JLabel();
	final JLabel unlicensedQrCode = new JLabel();

	/**
	 * Builds the Play license status block, with a heading and icon on row 0 and a description
	 * spanning all three columns on row 1. isValid selects the success icon with a 50-pixel text
	 * row, or the error icon with a 120-pixel row that fits the extra instruction.
	 */
	private JPanel licenseStatusPanel(final Dimension size, final boolean isValid) {
		final GridPanel grid = new GridPanel(size.width, size.height, 4, true);
		grid.setBackground(ColorPalette.lightColor());

		if(isValid) {
			grid.setSizes(new int[] {150, 26, -1}, new int[] {(int) style.lineHeight(), 50, -1});
			final JLabel licenceText = new JLabel("Mimic Play License");
			licenceText.setFont(style.headingFont());
			grid.add(licenceText, 0, 0, 1, 1);
			grid.add(GalnezaIcon.SUCCESS_COLOUR.label(), 1, 0, 1, 1);
			grid.add(new JLabel("<html>Mimic Play License lets you run previously recorded "
					+ "Mimic programs.</html>"), 0, 1, 3, 1);
		}
		else {
			grid.setSizes(new int[] {150, 26, -1}, new int[] {(int) style.lineHeight(), 120, -1});
			final JLabel licenceText = new JLabel("Mimic Play License");
			licenceText.setFont(style.headingFont());
			grid.add(licenceText, 0, 0, 1, 1);
			grid.add(GalnezaIcon.ERROR_COLOUR.label(), 1, 0, 1, 1);
			grid.add(new JLabel("<html>Mimic Play License lets you run previously recorded "
					+ "Mimic programs.<br><br>To activate the license, please follow the instructions on "
					+ "the right.</html>"), 0, 1, 3, 1);
		}

		return grid;
	}

	/**
	 * Always shows the success icon; buildUI adds this panel only to cards 1 to 3, which showCard
	 * chooses only when isLicensed is true.
	 */
	private JPanel mimicLicensePanel(final Dimension size) {
		final GridPanel grid = new GridPanel(size.width, size.height, 4, true);
		grid.setBackground(ColorPalette.lightColor());

		grid.setSizes(new int[] {113, 26, -1}, new int[] {(int) style.lineHeight(), 120, -1});
		final JLabel licenceText = new JLabel("Mimic License");
		licenceText.setFont(style.headingFont());
		grid.add(licenceText, 0, 0, 1, 1);
		grid.add(GalnezaIcon.SUCCESS_COLOUR.label(), 1, 0, 1, 1);
		grid.add(new JLabel("<html>With Mimic License you can Track, Teach, Tune and Play the programs. You have access to all the features and controls that Mimic 2.7 offers.<br><br>The license is not locked to a specific robot, which allows you to move it and use it on other UR robot.</html>"), 0, 1, 3, 1);
		
		return grid;
	}

	/**
	 * Column 1 is 90 wide to hold the 90-high QR code on row 3. Row 0 (29 high) stays empty as top
	 * padding, and row 6 (20 high) separates the activation field from the confirm button on row
	 * 7. qrCode must not already be placed in another card.
	 */
	private JPanel activationPanel(final Dimension size, final JLabel qrCode) {
		final GridPanel grid = new GridPanel(size.width, size.height, 4, true);
		grid.setBackground(ColorPalette.lightColor());
		grid.setSizes(new int[] {-1, 90}, new int[] {29, (int) style.lineHeight() ,(int) style.lineHeight(), 90,
				(int) style.lineHeight(), (int) style.lineHeight(), 20, 35, -1});

		grid.add(new JLabel("1. Enter the Mimic License Key"), 0, 1, 2, 1);
		// Both text fields start with this exact placeholder in gray, and every key listener
		// compares against the same string, so changing it here means changing it in each
		// listener.
		final JTextField licenceKey = new JTextField("XXXX-XXXX-XXXX-XXXX-XXXX");
		licenceKey.setForeground(Color.GRAY);
		licenceKey.addMouseListener(new LicenseKeyFieldListener(this, licenceKey));
		grid.add(licenceKey, 0, 2, 2, 1);

		grid.add(new JLabel("<html>2. Scan the QR code to access the Activation Key</html>"), 0, 3, 1, 1);
		grid.add(qrCode, 1, 3, 1, 1);

		grid.add(new JLabel("<html>3. Enter the Activation Key to lock Mimic Play license to this robot</html>"), 0, 4, 2, 1);
		final JTextField activationKey = new JTextField("XXXX-XXXX-XXXX-XXXX-XXXX");
		activationKey.setForeground(Color.GRAY);
		activationKey.addMouseListener(new ActivationKeyFieldListener(this, activationKey));
		grid.add(activationKey, 0, 5, 2, 1);


		// The confirm button here is given only the activation key field; the license key field
		// reaches the contribution only through LicenseKeyFieldListener.
		final FillButton confirmButton = new FillButton(Lpt3.ok());
		confirmButton.fillColor = ColorPalette.darkColor();
		confirmButton.addMouseListener(new ActivationKeyConfirmListener(this, activationKey));
		grid.add(confirmButton, 1, 7, 1, 1);

		return grid;
	}

	/**
	 * Same layout as activationPanel without the QR and activation rows: the license key field is
	 * on row 2 and the confirm button on row 4. ActivationConfirmListener does not read this
	 * field, which is handed only to LicenseKeyOnlyFieldListener.
	 */
	private JPanel licenseKeyPanel(final Dimension size) {
		final GridPanel grid = new GridPanel(size.width, size.height, 4, true);
		grid.setBackground(ColorPalette.lightColor());
		grid.setSizes(new int[] {-1, 90}, new int[] {29, (int) style.lineHeight() ,(int) style.lineHeight(), 20, 35, -1});

		grid.add(new JLabel("1. Enter the Mimic License Key"), 0, 1, 2, 1);
		final JTextField licenceKey = new JTextField("XXXX-XXXX-XXXX-XXXX-XXXX");
		licenceKey.setForeground(Color.GRAY);
		licenceKey.addMouseListener(new LicenseKeyOnlyFieldListener(this, licenceKey));
		grid.add(licenceKey, 0, 2, 2, 1);

		final FillButton confirmButton = new FillButton(Lpt3.ok());
		confirmButton.fillColor = ColorPalette.darkColor();
		confirmButton.addMouseListener(new ActivationConfirmListener(this));
		grid.add(confirmButton, 1, 4, 1, 1);

		return grid;
	}

	/**
	 * Card names must match those added in buildUI. Activation is tested before registration, so
	 * an activated state never shows a key-entry card. Registration is read fresh from LicenseContribution on every
	 * call rather than passed in.
	 */
	public final void showCard(final boolean isLicensed, final boolean isActivated) {
		// isRegistered chooses between the two kinds of entry card. With the activation server
		// reachable, cards 2 and 5 ask only for the license key; otherwise cards 3 and 6 add the
		// QR code and the activation key. Example: licensed, not activated and reachable gives
		// card 2.
		final boolean isRegistered = LicenseContribution.canReachActivationServer();
		// An activated Play license without a license gives card 4, which shows only the valid
		// status block.
		if(isLicensed && isActivated) {
			((CardLayout) cards.getLayout()).show(cards, "1");
		} else if(isLicensed && isRegistered) {
			((CardLayout) cards.getLayout()).show(cards, "2");
		} else if(isLicensed) {
			((CardLayout) cards.getLayout()).show(cards, "3");
		} else if(isActivated) {
			((CardLayout) cards.getLayout()).show(cards, "4");
		} else if(isRegistered) {
			((CardLayout) cards.getLayout()).show(cards, "5");
		} else {
			((CardLayout) cards.getLayout()).show(cards, "6");
		}
	}

	@Override
	public final void buildUI(final JPanel view, final InstallationNodeContribution contribution) {
		// The cast throws ClassCastException for any contribution that is not a LicenseContribution.
		this.contribution = (LicenseContribution) contribution;
		// The host panel itself becomes the card container, so showCard switches cards on it
		// directly.
		this.cards = view;
		// CardLayout shows the first card added, "1", until showCard is first called.
		cards.setLayout(new CardLayout());

//		Mimic license and active Play license
		final GridPanel bothPanel = PanelFactory.createPanel();
		bothPanel.setBackground(ColorPalette.lightColor());
		// Each card sets its grid sizes before any child is built, because every child's Dimension
		// is read back from this grid's columns and rows.
		final int space = style.spacing().rowItemSpacing();

		// When de.softwareMajorVersion() is 5, the side columns are 450 wide with style spacing and 100 top
		// padding; otherwise they are 270 wide with 10 spacing and 20 padding. Column 3 (5 wide)
		// holds the separator between columns 1 and 5.
		if(de.softwareMajorVersion() == 5) {
			bothPanel.setSizes(new int[] {-1, 450, space, 5, space, 450, -1}, new int[] {100, -1, -1});
		} else {
			bothPanel.setSizes(new int[] {-1, 270, 10, 5, 10, 270, -1}, new int[] {20, -1, -1});
		}
		
		// Card 1 fills only column 1, with the license description on row 1 and the valid status
		// on row 2; there is nothing to enter, so it has no separator or right column.
		bothPanel.add(mimicLicensePanel(new Dimension(
				bothPanel.getColumnWidth(1), bothPanel.getRowHeight(1))), 1, 1);
		bothPanel.add(licenseStatusPanel(new Dimension(
				bothPanel.getColumnWidth(1), bothPanel.getRowHeight(2)), true), 1, 2);
		cards.add("1", bothPanel);

//		Mimic license with license key entry
		final GridPanel twoKeysPanel = PanelFactory.createPanel();
		twoKeysPanel.setBackground(ColorPalette.lightColor());
		final int space2 = style.spacing().rowItemSpacing();

		if(de.softwareMajorVersion() == 5) {
			twoKeysPanel.setSizes(new int[] {-1, 450, space2, 5, space2, 450, -1}, new int[] {100, -1, -1});
		} else {
			twoKeysPanel.setSizes(new int[] {-1, 270, 10, 5, 10, 270, -1}, new int[] {20, -1, -1});
		}
		
		twoKeysPanel.add(mimicLicensePanel(new Dimension(
				twoKeysPanel.getColumnWidth(1), twoKeysPanel.getRowHeight(1))), 1, 1);
		twoKeysPanel.add(licenseStatusPanel(new Dimension(
				twoKeysPanel.getColumnWidth(1), twoKeysPanel.getRowHeight(2)), false), 1, 2);
		twoKeysPanel.add(new JSeparator(SwingConstants.VERTICAL), 3, 1, 1, 2);
		// The right panel spans rows 1 and 2, so its height comes from getRowsHeight(1, 2) and it
		// is added with a row span of 2.
		twoKeysPanel.add(licenseKeyPanel(new Dimension(
				twoKeysPanel.getColumnWidth(5), twoKeysPanel.getRowsHeight(1, 2))), 5, 1, 1, 2);
		cards.add("2", twoKeysPanel);

//		Mimic license with license and activation key entry
		final GridPanel allKeysPanel = PanelFactory.createPanel();
		allKeysPanel.setBackground(ColorPalette.lightColor());
		final int space3 = style.spacing().rowItemSpacing();
		
		if(de.softwareMajorVersion() == 5) {
			allKeysPanel.setSizes(new int[] {-1, 450, space3, 5, space3, 450, -1}, new int[] {100, -1, -1});
		} else {
			allKeysPanel.setSizes(new int[] {-1, 270, 10, 5, 10, 270, -1}, new int[] {20, -1, -1});
		}
		
		allKeysPanel.add(mimicLicensePanel(new Dimension(
				allKeysPanel.getColumnWidth(1), allKeysPanel.getRowHeight(1))), 1, 1);
		allKeysPanel.add(licenseStatusPanel(new Dimension(
				allKeysPanel.getColumnWidth(1), allKeysPanel.getRowHeight(2)), false), 1, 2);
		allKeysPanel.add(new JSeparator(SwingConstants.VERTICAL), 3, 1, 1, 2);
		// Card 3 differs from card 2 only in its right panel, which is the full activation entry
		// with licensedQrCode.
		allKeysPanel.add(activationPanel(new Dimension(
				allKeysPanel.getColumnWidth(5), allKeysPanel.getRowsHeight(1, 2)), licensedQrCode), 5, 1, 1, 2);
		cards.add("3", allKeysPanel);

//		Only active Play license
		final GridPanel onlyLicensePanel = PanelFactory.createPanel();
		onlyLicensePanel.setBackground(ColorPalette.lightColor());
		final int space4 = style.spacing().rowItemSpacing();

		if(de.softwareMajorVersion() == 5) {
			// Cards 4 to 6 have no license description, so their grids keep only the padding row
			// and one content row.
			onlyLicensePanel.setSizes(new int[] {-1, 450, space4, 5, space4, 450, -1}, new int[] {100, -1});
		} else {
			onlyLicensePanel.setSizes(new int[] {-1, 270, 10, 5, 10, 270, -1}, new int[] {20, -1});
		}
		
		onlyLicensePanel.add(licenseStatusPanel(new Dimension(
				onlyLicensePanel.getColumnWidth(1), onlyLicensePanel.getRowHeight(1)), true), 1, 1);
		cards.add("4", onlyLicensePanel);

//		License key entry only
		final GridPanel onlyActivationPanel = PanelFactory.createPanel();
		onlyActivationPanel.setBackground(ColorPalette.lightColor());
		final int space5 = style.spacing().rowItemSpacing();

		if(de.softwareMajorVersion() == 5) {
			onlyActivationPanel.setSizes(new int[] {-1, 450, space5, 5, space5, 450, -1}, new int[] {100, -1});
		} else {
			onlyActivationPanel.setSizes(new int[] {-1, 270, 10, 5, 10, 270, -1}, new int[] {20, -1});
		}
		
		onlyActivationPanel.add(licenseStatusPanel(new Dimension(
				onlyActivationPanel.getColumnWidth(1), onlyActivationPanel.getRowHeight(1)), false), 1, 1);
		// Here the separator and the right panel span only row 1.
		onlyActivationPanel.add(new JSeparator(SwingConstants.VERTICAL), 3, 1, 1, 1);
		onlyActivationPanel.add(licenseKeyPanel(new Dimension(
				onlyActivationPanel.getColumnWidth(5), onlyActivationPanel.getRowHeight(1))), 5, 1, 1, 1);
		cards.add("5", onlyActivationPanel);

//		License and activation key entry only
		final GridPanel emptyPanel = PanelFactory.createPanel();
		emptyPanel.setBackground(ColorPalette.lightColor());
		final int space6 = style.spacing().rowItemSpacing();

		if(de.softwareMajorVersion() == 5) {
			emptyPanel.setSizes(new int[] {-1, 450, space6, 5, space6, 450, -1}, new int[] {100, -1});
		} else {
			emptyPanel.setSizes(new int[] {-1, 270, 10, 5, 10, 270, -1}, new int[] {20, -1});
		}
		
		emptyPanel.add(licenseStatusPanel(new Dimension(
				emptyPanel.getColumnWidth(1), emptyPanel.getRowHeight(1)), false), 1, 1);
		emptyPanel.add(new JSeparator(SwingConstants.VERTICAL), 3, 1, 1, 1);
		// Card 6 is shown when the view is neither licensed nor activated and the server is
		// unreachable; it offers the full activation entry with unlicensedQrCode.
		emptyPanel.add(activationPanel(new Dimension(
				emptyPanel.getColumnWidth(5), emptyPanel.getRowHeight(1)), unlicensedQrCode), 5, 1, 1, 1);
		cards.add("6", emptyPanel);
	}
}
