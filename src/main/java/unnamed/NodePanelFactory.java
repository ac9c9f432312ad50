/*
 * Builds the Swing panels the program nodes share: a grid with a node illustration or a titled
 * placeholder, and a dark title bar with an auto-continue label and an optional button. It also
 * enables or disables a panel tree and delays attaching a view through one shared timer thread.
 * Each factory owns one auto-continue label. createAutoContinuePanel places it, and
 * setAutoContinueVisible toggles it.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Timer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import galneza.app_utilities.gui.icon.GalnezaIcon;
import galneza.nptmimic.ResourceClasses.Illustrations.MimicNodeImage;

public final class NodePanelFactory {
    private final DisplayStyle theme;
    /**
     * A single label per factory. A second createAutoContinuePanel call moves it into the new
     * panel, since a Swing component has only one parent.
     */
    private final JLabel autoContinueLabel = new JLabel();
    /** One daemon thread for every scheduled view */
    private static final Timer timer = new Timer(true);

    public NodePanelFactory() {
        this.theme = de.style();
    }

    //=========================================
    // GET SIZED PANEL
    //=========================================

    public final Dimension createDimension(int height) {
        // The width always comes from the style's frame sizes; only the height is the caller's.
        int width = theme.frameSizes().width();
        return new Dimension(width, height);
    }

    //=========================================
    // IMAGE PANEL
    //=========================================

    public static void schedule(JPanel panel, JPanel view) {
        // Runs ViewAttachTask once after 10 ms on the shared java.util.Timer thread, not on the Swing
        // event thread.
        timer.schedule(new ViewAttachTask(panel, view), 10L);
    }

    /**
     * Columns are 27, flexible, 27, 250 for the image, and 27. Rows are top padding, panelWidth,
     * and the rest, with the picture placed in column 3, row 1.
     */
    public static GridPanel createImagePanel(Dimension d,
                                                    MimicNodeImage image,
                                                    String title) {
        GridPanel panel = new GridPanel(d.width, d.height, 0, true);
        int size_lateral = (int) de.style().panelWidth();
        int size_center = 27;
        int size_top = 5;
        // Top padding is 5, or 27 when de.softwareMajorVersion() is 5.
        if (de.softwareMajorVersion() == 5) size_top = 27;
        int[] columnSizes = new int[]{size_center, -1, size_center, 250, size_center};
        int[] rowSizes = new int[]{size_top, size_lateral, -1};
        panel.setSizes(columnSizes, rowSizes);
        JLabel imageLabel;
        if (image != null) {
            // The picture is first scaled to the 250-wide column. If it is then taller than row 1,
            // for example 300 against a 200 row, it is rescaled by that row's height instead.
            imageLabel = new JLabel(image.scaledIcon(new Dimension(panel.getColumnWidth(3), -1)));
            if (imageLabel.getIcon().getIconHeight() > panel.getRowHeight(1)) {
                imageLabel = new JLabel(image.scaledIcon(new Dimension(-1, panel.getRowHeight(1))));
            }
            imageLabel.setBackground(Color.WHITE);
            panel.add(imageLabel, 3, 1);
        } else {
            // Without an image, a placeholder of the cell's size carrying the title fills the same
            // cell.
            ImagePanel placeholder = new ImagePanel(
                    panel.getColumnWidth(3),
                    panel.getRowHeight(1),
                    title);
            panel.add(placeholder, 3, 1);
        }
        return panel;
    }

    public final JPanel createAutoContinuePanel(Dimension d,
                                                              String title,
                                                              FillButton combo) {
        GridPanel panel = new GridPanel(d.width, d.height, 0, true);
        panel.setBackground(de.style().darkColor());
        int size_lateral = 27;
        int size_center = 20;
        int labelWidth = 200;
        // Columns are 27 margin, flexible title, 200 for the label, 20 gap, 150 for the button,
        // and 27 margin, between 5-pixel top and bottom rows.
        int[] columnSizes = new int[]{size_lateral, -1, labelWidth, size_center, 150, size_lateral};
        int[] rowSizes = new int[]{5, -1, 5};
        panel.setSizes(columnSizes, rowSizes);

        JLabel titleLabel = new JLabel(title);
        titleLabel.setFont(de.style().largeFont());
        titleLabel.setForeground(Color.WHITE);
        panel.add(titleLabel, 1, 1);

        panel.add(autoContinueLabel, 2, 1);
        autoContinueLabel.setText("AUTO-CONTINUE ");
        autoContinueLabel.setForeground(Color.WHITE);
        autoContinueLabel.setIcon(GalnezaIcon.CHECK_CIRCLE_ON_WHITE.scaledIcon(new Dimension(
                -1,
                de.style().smallSize())));
        autoContinueLabel.setHorizontalTextPosition(SwingConstants.LEFT);
        autoContinueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // The label starts hidden until setAutoContinueVisible(true).
        setAutoContinueVisible(false);

        // A null button leaves its cell empty.
        if (combo != null) panel.add(combo, 4, 1);

        return panel;
    }

    /**
     * Nested JPanels are walked depth first. Children of other container types are set but not
     * descended into.
     */
    public final void setEnabledRecursive(JPanel panel, Boolean enabled) {
        panel.setEnabled(enabled);
        Component[] components = panel.getComponents();
        for (Component component : components) {
            if (component instanceof JPanel) {
                setEnabledRecursive((JPanel) component, enabled);
            }
            component.setEnabled(enabled);
        }
    }

    public final void setAutoContinueVisible(boolean visible) {
        autoContinueLabel.setVisible(visible);
    }

}
