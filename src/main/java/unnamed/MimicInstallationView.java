/*
 * Builds a tabbed installation node screen: a header bar of selectable buttons above a card panel
 * that holds one card per sub-view. buildUI stores the host panel and node contribution and hands
 * the layout to a DeferredLayoutTask. buildLayout then builds the grid, and createViews adds one
 * card and one header button per NodeViewEntry. Each entry's title is used as its card name and
 * its button's action command. showView and selectedContribution match on that title: showView
 * closes the contribution of the previous selection, opens the new one and flips the card.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.Timer;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

import galneza.app_utilities.gui.icon.GalnezaIcon;

public final class MimicInstallationView implements SwingInstallationNodeView
{

    /**
     * cardPanel exists from construction so that buildLayout and createViews can add cards to it.
     * contribution stays null until buildUI sets it.
     */
    public MimicInstallationView()
    {
        cardPanel = new JPanel();
        contribution = null;
    }

    /**
     * Needs contentPanel and contribution from buildUI. It opens the node contribution only after
     * the grid has been added.
     */
    final void buildLayout()
    {
        // Only when de.softwareMajorVersion() returns 5. The cast requires contentPanel to use a FlowLayout.
        if(de.softwareMajorVersion() == 5)
        {
            ((FlowLayout)contentPanel.getLayout()).setHgap(0);
            ((FlowLayout)contentPanel.getLayout()).setVgap(0);
        }
        CardLayout cardlayout = new CardLayout(0, 0);
        cardPanel.setLayout(cardlayout);
        // The blank card is added first, so CardLayout.first in showEmptyCard lands on it.
        cardPanel.add("EMPTY", new JPanel());
        // One column, two rows: a header row of narrowColumnWidth height and a row that takes the
        // rest for the cards.
        GridPanel grid = new GridPanel(de.style().spacing().contentWidth(),
                de.style().spacing().contentHeight(), 0, true);
        grid.setRowSizes(new int[] {
                de.style().spacing().narrowColumnWidth(), -1
        });
        // The header is sized from the grid's first cell, so it can only be made after
        // setRowSizes.
        header = new SelectableButtonBar(new Dimension(grid.getColumnWidth(0),
                grid.getRowHeight(0)));
        grid.add(header, 0, 0);
        grid.add(cardPanel, 0, 1);
        // Runs after the header and card panel exist, because it adds cards and buttons to both.
        createViews();
        contentPanel.add(grid);
        contribution.openView();
    }

    private void createViews()
    {
        SettingsView settingsView = new SettingsView();
        InstallationTabsView tabsView = new InstallationTabsView();
        TabbedNodeView managerView = new TabbedNodeView();
        // Three entries: settings, configuration and manage. Each pairs a view with its own
        // contribution.
        views = (new NodeViewEntry[] {
            new NodeViewEntry(settingsView, new SettingsContribution(settingsView), Z.settingsTab()), new NodeViewEntry(tabsView, new InstallationTabsContribution(tabsView), Z.configurationTab()),
            new NodeViewEntry(managerView, new SelectedTabContribution(managerView), Z.manageTab())
        });
        NodeViewEntry entries[];
        int len = (entries = views).length;
        for(int i = 0; i < len; i++)
        {
            NodeViewEntry entry = entries[i];
            entry.addTo(cardPanel);
            String title = entry.title;
            // The header is emptied and rebuilt on every pass while the buttons list keeps
            // growing. After the last pass it holds the logo and all buttons.
            header.removeAll();
            SelectableButton button = new SelectableButton(title);
            button.setHorizontalAlignment(SwingConstants.CENTER);
            button.setActionCommand(title);
            header.buttonGroup.add(button);
            header.buttons.add(button);
            // Header columns: margin, logo, margin, one per button, then the remaining space
            int[] buttonWidths = new int[header.buttons.size()];
            for(int j = 0; j < header.buttons.size(); j++)
                buttonWidths[j] = header.fontMetrics.stringWidth(((SelectableButton)header.buttons.get(j)).getText()) + 40;
            // With three buttons the array has 7 sizes: 40, logo width, 40, the three button
            // widths, then -1 for the rest.
            int[] columns = new int[header.buttons.size() + 4];
            int logoWidth = GalnezaIcon.GALNEZA_LOGO_WHITE.scaledIcon(header.buttonSize).getIconWidth();
            columns[0] = 40;
            columns[1] = logoWidth;
            columns[2] = 40;
            System.arraycopy(buttonWidths, 0, columns, 3, buttonWidths.length);
            columns[columns.length - 1] = -1;
            header.setColumnSizes(columns, 1);
            header.add(GalnezaIcon.GALNEZA_LOGO_WHITE.scaledLabel(header.buttonSize), 1, 0, 1, 1);
            for(int j = 0; j < header.buttons.size(); j++)
                header.add((Component)header.buttons.get(j), j + 3, 0, 1, 1);
            // Each button gets its own listener, tied to this view and that button.
            button.addMouseListener(new HeaderButtonListener(this, button));
        }
    }

    /**
     * Before buildLayout, cardPanel still has JPanel's default FlowLayout, so the cast throws and
     * the exception is swallowed, leaving the panel as it is.
     */
    public final void showEmptyCard()
    {
        try
        {
            CardLayout cardlayout = (CardLayout)cardPanel.getLayout();
            cardlayout.first(cardPanel);
        }
        catch(Exception exception)
        {
            return;
        }
    }

    /**
     * An empty name shows the blank card. Any other name first closes the contribution of the
     * header's current selection if it differs, then opens the matching entry and shows its card.
     */
    public final void showView(String s)
    {
        if(s.isEmpty())
        {
            showEmptyCard();
            return;
        }
        // With no selection, no entry title equals null, so nothing is closed.
        if(header.getSelectedCommand() == null ? s != null : !header.getSelectedCommand().equals(s))
        {
            NodeViewEntry entries[];
            int len = (entries = views).length;
            for(int i = 0; i < len; i++)
            {
                NodeViewEntry entry = entries[i];
                if(!entry.title.equals(header.getSelectedCommand()))
                    continue;
                entry.contribution.closeView();
                break;
            }

        }
        // If no entry has this title, nothing is opened, and CardLayout.show leaves the current
        // card in place.
        NodeViewEntry entries[];
        int len = (entries = views).length;
        for(int i = 0; i < len; i++)
        {
            NodeViewEntry entry = entries[i];
            if(!entry.title.equals(s))
                continue;
            entry.contribution.openView();
            break;
        }

        CardLayout cardlayout = (CardLayout)cardPanel.getLayout();
        cardlayout.show(cardPanel, s);
    }

    /**
     * Null before createViews has filled views, or when no title matches the header's selection.
     */
    public final InstallationNodeContribution selectedContribution()
    {
        if(views != null)
        {
            NodeViewEntry entries[];
            int len = (entries = views).length;
            for(int i = 0; i < len; i++)
            {
                NodeViewEntry entry = entries[i];
                if(entry.title.equals(header.getSelectedCommand()))
                    return entry.contribution;
            }

        }
        return null;
    }

	@Override
	public final void buildUI(JPanel panel, InstallationNodeContribution installationnodecontribution)
    {
        // The cast requires a MimicInstallationNode.
        MimicInstallationNode nodeContribution = (MimicInstallationNode)installationnodecontribution;
        contentPanel = panel;
        contribution = nodeContribution;
        // A non-null contribution always defers the layout to a DeferredLayoutTask one second later. Only a
        // null one builds at once.
        if(nodeContribution != null) {
			if (contribution == null || contribution == nodeContribution) {
				timer.schedule(new DeferredLayoutTask(this), 1000L);
				return;
			}
		}
        buildLayout();
    }

    SelectableButtonBar header;
    /**
     * Host panel from buildUI that receives the grid.
     */
    JPanel contentPanel;
	private final JPanel cardPanel;
    private NodeViewEntry views[];
    private MimicInstallationNode contribution;
    /** One daemon thread for the view's deferred layout, however often it is built */
    private final Timer timer = new Timer(true);

}
