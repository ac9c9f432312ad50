/*
 * Keyboard callback for the license key: OK puts the key in the field, or the placeholder if it is
 * empty, sends the key to the daemon and refreshes the QR images in LicenseView; cancel only
 * restores the placeholder for an empty field.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.awt.Color;
import java.io.IOException;

import javax.swing.JTextField;

final class LicenseKeyCallback extends KeyboardInputCallback
{

    LicenseKeyCallback(LicenseContribution contribution, JTextField keyField)
    {
        owner = contribution;
        field = keyField;
    }

    @Override
	public final void onCancel()
    {
        super.onCancel();
        if(field.getText().isEmpty())
        {
            field.setForeground(Color.GRAY);
            field.setText("XXXX-XXXX-XXXX-XXXX");
        }
    }

    @Override
	public final void onOk(Object obj)
    {
        // The daemon receives this raw input even when it is empty and the field shows the
        // placeholder.
        String key = (String)obj;
        field.setText(key);
        if(field.getText().isEmpty())
        {
            field.setForeground(Color.GRAY);
            field.setText("XXXX-XXXX-XXXX-XXXX");
        }
        // If the key is not accepted, remove the stored license and try once more
        if(!InstallationRegistry.daemonService().daemon.setLicenseKey("Mimic_License", key))
        {
            LicenseContribution.removeLicense();
            InstallationRegistry.daemonService().daemon.setLicenseKey("Mimic_License", key);
        }
        LicenseView view = owner.licenseView;
        // A new QR code is made and loaded at the size of licensedQrCode. If it cannot be loaded, both QR
        // labels are hidden.
        LicenseContribution.makeLicenseQrCode();
        // Its qrCodeFile() supplies the path of the image to load.
        DaemonConfig config = new DaemonConfig();
        ImageFileIcon qrIcon = null;
        try
        {
            qrIcon = ImageFileIcon.load(null, config.qrCodeFile().getAbsolutePath(), view.licensedQrCode.getSize());
        }
        catch(IOException e) { }
        if(qrIcon == null)
        {
            view.licensedQrCode.setVisible(false);
            view.unlicensedQrCode.setVisible(false);
            return;
        }
        // Both labels get the same icon, sized for licensedQrCode.
        view.licensedQrCode.setIcon(qrIcon);
        view.licensedQrCode.setVisible(true);
        view.unlicensedQrCode.setIcon(qrIcon);
        view.unlicensedQrCode.setVisible(true);
    }

	private LicenseContribution owner;
    private JTextField field;
}
