/*
 * A press loads the list's selected conveyor into the edit panel and then switches the card panel
 * to the EDIT card.
 */
package unnamed;

import java.awt.CardLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens the current conveyor in the edit card.
 */
final class ListButtonMouseListener extends MouseAdapter {
	private final ConveyorView view;

	ListButtonMouseListener(ConveyorView view) {
		this.view = view;
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		// A disabled open button or an empty selection ignores the press.
		if (!view.listPanel.openButton.isEnabled() || view.listPanel.selectedName == null)
			return;
		view.editPanel.load(view.listPanel.selectedName);
		((CardLayout) view.cards.getLayout()).show(view.cards, PanelMode.EDIT.name());
	}
}
