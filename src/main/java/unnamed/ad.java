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

/**
 * License view contribution. While the view is open, a "RUN" thread refreshes the two state flags
 * every 500 ms.
 */
public final class ad implements InstallationNodeContribution
{

    public ad(LicenseView view)
    {
        license = view;
    }

    @Override
	public final void openView()
    {
        // The fields take the results of hasLicense() and hasPlayLicense(), not of the methods
        // named like them.
        public__2 = native__2();
        return__2 = import__2();
        license.showCard(public__2, return__2);
        license_2 = new Thread(new ae(this));
        license_2.setName("RUN");
        license_2.start();
    }

    @Override
	public final void closeView()
    {
        // Stopping works by renaming the thread, which LicenseRefreshTask checks, so it ends within one 500 ms
        // pause. Each openView starts a new thread.
        license_2.setName("STOP");
    }

    static boolean public__2()
    {
        return coN.license_2().license_3.Executable("Mimic_License");
    }

    public static boolean import__2()
    {
        return coN.license_2().license_3.int__2();
    }

    public static boolean native__2()
    {
        return coN.license_2().license_3.for__2();
    }

    /**
     * True only if a TCP connection opens within 100 ms.
     */
    public static boolean return__2()
    {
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

    public static boolean do__2(String s)
    {
        return coN.license_2().license_3.License("Mimic_License", s);
    }

    /**
     * Asks over XML-RPC to remove the stored license. Failures are only printed.
     */
    static void instanceof__2()
    {
        static_ daemon;
        daemon = coN.license_2().license_3;
        String s = "Mimic_License";
        ArrayList params = new ArrayList();
        params.add(s);
        try
        {
            daemon.license.execute("removeLicense", params);
        }
        catch(XmlRpcException e)
        {
            e.printStackTrace();
        }
    }

    final void license(final JTextField field)
    {
        KeyboardTextInput keyboardInput = de.license_3.getUserInterfaceAPI().getUserInteraction().getKeyboardInputFactory().createStringKeyboardInput();
        keyboardInput.setInitialValue(field.getText());
        keyboardInput.show(field, new af(this, field));
    }

    /**
     * Asks over XML-RPC for a new license QR code. Failures are only printed.
     */
    public static void synchronized__2()
    {
        static_ daemon;
        daemon = coN.license_2().license_3;
        String s = "Mimic_License";
        ArrayList params = new ArrayList();
        params.add(s);
        try
        {
            daemon.license.execute("makeLicenseQrCode", params);
        }
        catch(XmlRpcException e)
        {
            System.err.println("Illegal call to Daemon server");
            e.printStackTrace();
        }
    }

	/**
	 * This node adds no script.
	 */
	public final void generateScript(ScriptWriter scriptWriter)
    {
    }

    final LicenseView license;
    boolean public__2;
    boolean return__2;
    Thread license_2;
}
