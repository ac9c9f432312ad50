/*
 * Dark one-row toolbar with one fixed-width column for each button in the given EnumSet, after a
 * first column of flexible width. createButtons builds an icon button for each constant in EnumSet
 * order, which is enum declaration order, places it in columns 1, 2, ... of row 0 and stores it in
 * a map keyed by ToolbarButton. Callers attach listeners or fetch a button by key; a key not in
 * the set maps to nothing, so getButton returns null for it.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JButton;

import galneza.app_utilities.gui.icon.GalnezaIcon;

public final class ToolbarPanel extends GridPanel {
    private final Map buttons = new HashMap<>();

    public ToolbarPanel(Dimension size, EnumSet buttonsSet) {
        super(size.width, size.height, 0, true);
        disableAutoSize();
        int[] sizes;
        // First column is flexible, every button column has a fixed width.
        (sizes = new int[buttonsSet.size() + 1])[0] = -1;
        // With three buttons the sizes are {-1, s, s, s}, where s is the style's column item
        // spacing.
        Arrays.fill(sizes, 1, sizes.length, de.style().spacing().columnItemSpacing());
        setColumnSizes(sizes, 1);
        de.style();
        setBackground(DisplayStyle.darkColor());
        this.createButtons(buttonsSet);
    }

    public final void addButtonListener(ToolbarButton button, MouseAdapter listener) {
        ((JButton) this.buttons.get(button)).addMouseListener(listener);
    }

    public final JButton getButton(ToolbarButton button) {
        return (JButton) this.buttons.get(button);
    }

    private void createButtons(EnumSet buttonsSet) {
        // Columns start at 1 because column 0 is the flexible spacer.
        byte index = 1;
        Iterator iterator = buttonsSet.iterator();

        while(iterator.hasNext()) {
            ToolbarButton segment = (ToolbarButton) iterator.next();
            ToolbarIconButton button;
        // Every case differs only in its icon; each icon is scaled with width -1 and height from
        // de.style().smallSize().
        switch(segment) {
        case NEW: {
            button = new ToolbarIconButton();
            button.setIcon(GalnezaIcon.NOTE_ADD_WHITE.scaledIcon(new Dimension(-1, de.style().smallSize())));
            break;
        }
        case RENAME: {
            button = new ToolbarIconButton();
            button.setIcon(GalnezaIcon.EDIT_WHITE.scaledIcon(new Dimension(-1, de.style().smallSize())));
            break;
        }
        case EXPORT: {
            button = new ToolbarIconButton();
            button.setIcon(GalnezaIcon.FILE_UPLOAD_WHITE.scaledIcon(new Dimension(-1, de.style().smallSize())));
            break;
        }
        case IMPORT: {
            button = new ToolbarIconButton();
            button.setIcon(GalnezaIcon.FILE_DOWNLOAD_WHITE.scaledIcon(new Dimension(-1, de.style().smallSize())));
            break;
        }
        case COPY: {
            button = new ToolbarIconButton();
            button.setIcon(GalnezaIcon.CONTENT_WHITE.scaledIcon(new Dimension(-1, de.style().smallSize())));
            break;
        }
        case DEFAULT: {
            button = new ToolbarIconButton();
            button.setIcon(GalnezaIcon.BOOKMARK_WHITE.scaledIcon(new Dimension(-1, de.style().smallSize())));
            break;
        }
        case RESET: {
            button = new ToolbarIconButton();
            button.setIcon(GalnezaIcon.REFRESH_WHITE.scaledIcon(new Dimension(-1, de.style().smallSize())));
            break;
        }
        case DELETE: {
            button = new ToolbarIconButton();
            button.setIcon(GalnezaIcon.DELETE_WHITE.scaledIcon(new Dimension(-1, de.style().smallSize())));
            break;
        }
        // All eight constants have a case, so this branch is not reached for a ToolbarButton.
        default:
            button = null;
            break;
        }

        // The map entry and the grid column both take the button in the same pass, so getButton
        // returns the exact component shown.
        this.buttons.put(segment, button);
        this.add(button, index++, 0);
        }

    }
}
