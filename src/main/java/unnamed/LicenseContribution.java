/*
 * Installation node that shows license state and asks a daemon, reached through
 * InstallationRegistry on each call, for its license actions. openView reads the license and
 * play-license flags, shows the matching card, and starts a LicenseRefreshTask thread named RUN
 * that keeps re-reading both flags every 500 ms; closeView renames that thread STOP to end its
 * loop. editLicenseKey opens an on-screen keyboard whose LicenseKeyCallback sends the key, may
 * call removeLicense, and regenerates the QR image through makeLicenseQrCode.
 */
package unnamed;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardTextInput;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import javax.swing.JTextField;

import org.apache.xmlrpc.XmlRpcException;

public final class LicenseContribution implements InstallationNodeContribution
{

    public LicenseContribution(LicenseView view)
    {
        licenseView = view;
    }

    @Override
	public final void openView()
    {
        // The fields take the results of hasLicense() and hasPlayLicense(), not of the methods
        // named like them.
        licensed = hasLicense();
        playActivated = hasPlayLicense();
        licenseView.showCard(licensed, playActivated);
        // The task reads refreshThread on each pass of its loop, so the field is assigned before
        // start().
        refreshThread = new Thread(new LicenseRefreshTask(this));
        refreshThread.setName("RUN");
        refreshThread.start();
    }

    @Override
	public final void closeView()
    {
        // Stopping works by renaming the thread, which LicenseRefreshTask checks, so it ends within one 500 ms
        // pause. Each openView starts a new thread.
        refreshThread.setName("STOP");
    }

    static boolean activateLicense()
    {
        return InstallationRegistry.daemonService().daemon.activateLicense("Mimic_License");
    }

    public static boolean hasPlayLicense()
    {
        return InstallationRegistry.daemonService().daemon.hasPlayLicense();
    }

    public static boolean hasLicense()
    {
        return InstallationRegistry.daemonService().daemon.hasLicense();
    }

    public static boolean canReachActivationServer()
    {
        // Connects with a 100 ms timeout; a timeout, refused connection or unresolved host is an
        // IOException and yields false.
        try
        {
            (new Socket()).connect(new InetSocketAddress("www.activation.example", 80), 100);
            return true;
        }
        catch(IOException e)
        {
            return false;
        }
    }

    public static boolean setActivationKey(String s)
    {
        return InstallationRegistry.daemonService().daemon.setActivationKey("Mimic_License", s);
    }

    static void removeLicense()
    {
        DaemonClient daemon;
        daemon = InstallationRegistry.daemonService().daemon;
        String s = "Mimic_License";
        // The daemon method takes the license name as its single parameter; an XmlRpcException is
        // printed and not rethrown, so callers get no result.
        ArrayList params = new ArrayList();
        params.add(s);
        try
        {
            daemon.client.execute("removeLicense", params);
        }
        catch(XmlRpcException e)
        {
            e.printStackTrace();
        }
    }

    final void editLicenseKey(final JTextField field)
    {
        // The keyboard starts from the field's current text, which may be the gray placeholder;
        // LicenseKeyCallback handles OK and cancel.
        KeyboardTextInput keyboardInput = de.installationApiProvider.getUserInterfaceAPI().getUserInteraction().getKeyboardInputFactory().createStringKeyboardInput();
        keyboardInput.setInitialValue(field.getText());
        keyboardInput.show(field, new LicenseKeyCallback(this, field));
    }

    public static void makeLicenseQrCode()
    {
        DaemonClient daemon;
        daemon = InstallationRegistry.daemonService().daemon;
        String s = "Mimic_License";
        ArrayList params = new ArrayList();
        params.add(s);
        try
        {
            daemon.client.execute("makeLicenseQrCode", params);
        }
        catch(XmlRpcException e)
        {
            System.err.println("Illegal call to Daemon server");
            e.printStackTrace();
        }
    }

	/**
	 * Adds nothing to the program script.
	 */
	public final void generateScript(ScriptWriter scriptWriter)
    {
    }

    final LicenseView licenseView;
    /**
     * Updated both by openView and by the refresh thread every 500 ms.
     */
    boolean licensed;
    boolean playActivated;
    Thread refreshThread;
}
