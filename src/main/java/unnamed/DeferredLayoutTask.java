package unnamed;

import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Tries up to 10 times, 500 ms apart (about 5 s), for de.License to find a panel for the view.
 */
final class DeferredLayoutTask extends TimerTask
{

    DeferredLayoutTask(MimicInstallationView rootView)
    {
        owner = rootView;
    }

    @Override
	public final void run()
    {
        JPanel panel = null;
        int i = 0;
        do
        {
            if(i >= 10 || (panel = de.enclosingPanel(owner.contentPanel)) != null)
                break;
            try
            {
                Thread.sleep(500L);
            }
            catch(InterruptedException interruptedexception) { }
            i++;
        } while(true);
        // If one is found it is emptied and used as the content panel. Otherwise a message shows
        // and the layout goes into the original panel. The layout is built either way, on the
        // Swing event thread.
        final JPanel found = panel;
        SwingUtilities.invokeLater(() -> {
            if(found != null)
            {
                found.removeAll();
                found.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
                owner.contentPanel = found;
            } else
            {
                RotationConversions.showError(null, Z.loadError(), "Unable to load properly");
            }
            owner.buildLayout();
        });
    }

    private MimicInstallationView owner;
}
