/*
 * Scrollable list of trajectory names for one TrajectoryKind source, each shown with a checkbox,
 * plus bulk actions on the checked entries. refresh pulls names from TrajectoryStore, sorts them
 * with the locale Collator and rebuilds the model of NameItem objects; copy and delete act on
 * getCheckedNames and then call refresh. The model, list, listSize and selectAllBox fields are
 * package-visible and are also changed by CheckboxClickListener. selectAllBox may be left null,
 * and refresh then skips it.
 */
package unnamed;

import java.awt.Dimension;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JScrollPane;

public final class CheckedNameList extends GridPanel {
    final Dimension listSize;
    final DefaultListModel model = new DefaultListModel();
    final JList itemList = new JList(this.model);
    final TrajectoryKind source;
    final Collator collator = Collator.getInstance();
    public JCheckBox selectAllBox;

    public CheckedNameList(Dimension panelSize, TrajectoryKind source) {
        super(panelSize.width, panelSize.height, 0, true);
        this.source = source;
        this.listSize = panelSize;
        this.setEqualColumns(1);
        // Renderer width is the panel width minus 10 px, matching the 10 px scrollbar below and
        // the hit test in CheckboxClickListener.
        CheckedNameRenderer renderer = new CheckedNameRenderer(new Dimension(this.listSize.width - 10, de.style().mediumSize()), de.style().smallSize() - 4);
        this.itemList.setCellRenderer(renderer);
        this.itemList.addMouseListener(new CheckboxClickListener(this, renderer));
        DragScrollListener scroller = new DragScrollListener(this.itemList);
        // The same DragScrollListener instance is registered for mouse and motion events.
        this.itemList.addMouseListener(scroller);
        this.itemList.addMouseMotionListener(scroller);
        this.itemList.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        JScrollPane listScrollPane = new JScrollPane(this.itemList, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        listScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        ThinScrollBarUI sbUi = new ThinScrollBarUI();
        listScrollPane.getVerticalScrollBar().setUI(sbUi);
        listScrollPane.getVerticalScrollBar().setPreferredSize(new Dimension(10, 0));
        this.add(listScrollPane, 0, 0);
    }

    public final void refresh() {
        // Rebuilding the model creates new NameItem objects, so every check mark is cleared on
        // each refresh.
        this.setNames(TrajectoryStore.names(this.source, false));
        if (this.selectAllBox != null) {
            if (this.model.getSize() > 0) {
                this.selectAllBox.setSelected(this.model.getSize() == this.getCheckedNames().length);
            } else {
                this.selectAllBox.setSelected(false);
            }
        }

    }

    /**
     * Walks the model in its collator-sorted order, so the result is sorted too; an empty model or
     * no checks gives an empty array.
     */
    public final String[] getCheckedNames() {
        Vector names = new Vector();

        for(int i = 0; i < this.model.getSize(); ++i) {
            NameItem item;
            if ((item = (NameItem)this.model.get(i)).selected) {
                names.add(item.name);
            }
        }

        return (String[])names.toArray(new String[0]);
    }

    private NameItem[] getCheckedItems() {
        Vector items = new Vector();

        for(int i = 0; i < this.model.getSize(); ++i) {
            NameItem item;
            if ((item = (NameItem)this.model.get(i)).selected) {
                items.add(item);
            }
        }

        return (NameItem[])items.toArray(new NameItem[0]);
    }

    /**
     * With more than one entry checked nothing happens; otherwise the input opens at the RENAME
     * toolbar button with the first checked item's name and the full name list, and RenameCallback
     * receives this list and that item.
     */
    public final void renameSelected(ToolbarPanel toolbar) {
        if (this.getCheckedItems().length > 1) {
        }
        else {
            NameItem item = this.getCheckedItems()[0];
            ArrayList modelList = new ArrayList();
            Collections.addAll(modelList, TrajectoryStore.names(this.source, false));
            KeyboardInputs.show(toolbar.getButton(ToolbarButton.RENAME), item.name, modelList, new RenameCallback(this, item));
        }
    }

    // Copies each checked entry under the first free name: name_copy, name_copy1, name_copy2, ...
    public final void copySelected() {
        String[] names;
        // j is incremented before the update builds the next candidate, so after name_copy fails
        // the next try is name_copy1, never name_copy0.
        for(int count = (names = this.getCheckedNames()).length, i = 0; i < count; ++i) {
            int j = 0;
            String name = names[i];

            // The loop stops at the first candidate for which TrajectoryStore.copy returns true.
            for(String cmp = name + "_copy"; !TrajectoryStore.copy(name, cmp, this.source); cmp = name + "_copy" + j) {
                j++;
            }
        }

        // One refresh after all copies shows the new names, and it also clears all checks.
        this.refresh();
    }

    public final void deleteSelected() {
        de.deleteTrajectories(this.getCheckedNames(), this.source);
        // Refresh so the deleted names drop out of the list and the select-all box is updated.
        this.refresh();
    }

    private void setNames(String[] names) {
        // Sorts the caller's array in place with the default-locale Collator before filling the
        // model.
        Arrays.sort(names, this.collator);
        this.model.removeAllElements();

        for (String s : names) {
            NameItem item = new NameItem(s);
            this.model.addElement(item);
        }

    }

    /**
     * Only the flags change; the select-all box is left for the caller to set.
     */
    public final void setAllChecked(boolean checked) {
        for(int i = 0; i < this.model.getSize(); ++i) {
            ((NameItem)this.model.get(i)).selected = checked;
        }

        this.itemList.repaint();
    }
}
