package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.awt.Color;
import java.io.IOException;

import javax.swing.JTextField;

final class af extends KeyboardInputCallback
{

    af(ad contribution, JTextField keyField)
    {
        owner = contribution;
        field = keyField;
    }

    @Override
	public final void onCancel()
    {
        super.onCancel();
        // An empty field gets the grey hint text back.
        if(field.getText().isEmpty())
        {
            field.setForeground(Color.GRAY);
            field.setText("XXXX-XXXX-XXXX-XXXX");
        }
    }

    @Override
	public final void onOk(Object obj)
    {
        String key = (String)obj;
        field.setText(key);
        // The key sent below comes from the input, not the field, so it may be empty.
        if(field.getText().isEmpty())
        {
            field.setForeground(Color.GRAY);
            field.setText("XXXX-XXXX-XXXX-XXXX");
        }
        // If the key is not accepted, remove the stored license and try once more
        if(!coN.license_2().license_3.license("Mimic_License", key))
        {
            ad.instanceof__2();
            // The result of this second try is not checked.
            coN.license_2().license_3.license("Mimic_License", key);
        }
        LicenseView view = owner.license;
        // A new QR code is made and loaded at the size of licensedQrCode. If it cannot be loaded, both QR
        // labels are hidden.
        ad.synchronized__2();
        lpT5 config = new lpT5();
        license qrIcon = null;
        try
        {
            qrIcon = license.license_3(null, config.license_3().getAbsolutePath(), view.if__2.getSize());
        }
        catch(IOException e) { }
        if(qrIcon == null)
        {
            view.if__2.setVisible(false);
            view.for__2.setVisible(false);
            return;
        }
        view.if__2.setIcon(qrIcon);
        view.if__2.setVisible(true);
        view.for__2.setIcon(qrIcon);
        view.for__2.setVisible(true);
    }

	private ad owner;
    private JTextField field;
}
