package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.awt.Color;
import java.io.IOException;

import javax.swing.JTextField;

final class af extends KeyboardInputCallback
{

    af(ad aacontribution1, JTextField field1)
    {
        owner = aacontribution1;
        field = field1;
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
        String s = (String)obj;
        field.setText(s);
        // The key sent below comes from the input, not the field, so it may be empty.
        if(field.getText().isEmpty())
        {
            field.setForeground(Color.GRAY);
            field.setText("XXXX-XXXX-XXXX-XXXX");
        }
        // If the key is not accepted, remove the stored license and try once more
        if(!coN.license_2().license_3.license("Mimic_License", s))
        {
            ad.instanceof__2();
            // The result of this second try is not checked.
            coN.license_2().license_3.license("Mimic_License", s);
        }
        LicenseView aalicense = owner.license;
        // A new QR code is made and loaded at the size of if__2. If it cannot be loaded, both QR
        // labels are hidden.
        ad.synchronized__2();
        lpT5 lpt5 = new lpT5();
        license qrIcon = null;
        try
        {
            qrIcon = license.license_3(null, lpt5.license_3().getAbsolutePath(), aalicense.if__2.getSize());
        }
        catch(IOException ioexception) { }
        if(qrIcon == null)
        {
            aalicense.if__2.setVisible(false);
            aalicense.for__2.setVisible(false);
            return;
        }
        aalicense.if__2.setIcon(qrIcon);
        aalicense.if__2.setVisible(true);
        aalicense.for__2.setIcon(qrIcon);
        aalicense.for__2.setVisible(true);
    }

	private ad owner;
    private JTextField field;
}
