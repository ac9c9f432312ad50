/*
 * Keyboard callback that writes the entered text into a text field and, whenever the field is
 * empty after OK or cancel, shows a gray placeholder key pattern instead.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.awt.Color;

import javax.swing.JTextField;

final class ActivationKeyCallback extends KeyboardInputCallback
{

    ActivationKeyCallback(JTextField keyField)
    {
        field = keyField;
    }

    @Override
	public final void onCancel()
    {
        super.onCancel();
        // Only an empty field gets the placeholder, so cancelling keeps any text already typed.
        if(field.getText().isEmpty())
        {
            field.setForeground(Color.GRAY);
            field.setText("XXXX-XXXX-XXXX-XXXX");
        }
    }

    @Override
	public final void onOk(Object obj)
    {
        String text = (String)obj;
        field.setText(text);
        if(field.getText().isEmpty())
        {
            field.setForeground(Color.GRAY);
            field.setText("XXXX-XXXX-XXXX-XXXX");
        }
    }

    private JTextField field;
}
