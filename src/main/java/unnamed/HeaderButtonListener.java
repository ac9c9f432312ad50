/*
 * Switches the installation view to a header button's command when that button is pressed and its
 * text differs from the header's selected command.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JToggleButton;

final class HeaderButtonListener extends MouseAdapter
{

    HeaderButtonListener(MimicInstallationView rootView, JToggleButton button)
    {
        owner = rootView;
        this.button = button;
    }

    @Override
	public final void mousePressed(MouseEvent mouseevent)
    {
        // The ternary compares without risking null: with no selected command, any button with
        // text switches the view, and pressing the button already selected does nothing.
        if(owner.header.getSelectedCommand() == null ? button.getText() != null : !owner.header.getSelectedCommand().equals(button.getText()))
            owner.showView(button.getText());
    }

    private JToggleButton button;
    private MimicInstallationView owner;
}
