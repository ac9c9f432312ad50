package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

import java.util.ArrayList;

import javax.swing.JOptionPane;

/**
 * Keyboard callback that renames; text already in names is refused with a dialog.
 */
final class RenameCallback extends KeyboardInputCallback {

    private ArrayList names;
    private com1 Item;
    private bU owner;

    RenameCallback(bU editableNameBox, ArrayList names,
            com1 selected) {
        super();
        owner = editableNameBox;
        this.names = names;
        Item = selected;
    }

    public final void onOk(Object value) {
        String keyboardInput;
        if (names.contains(keyboardInput = (String) value)) {
            JOptionPane.showMessageDialog(null, lPt3.daemon(1) + " '"
                    + keyboardInput + "' " + lPt3.daemon(2),
                    "Name already used", JOptionPane.INFORMATION_MESSAGE);
        } else {
            com1 target;
            // The work goes to the object returned by Item.License(), not to Item itself; when
            // that is null the input is dropped silently.
            if ((target = Item.License())
                    != null) {
                target.const__2();
                target.License(keyboardInput);
                owner.valid_2.license(target);
                owner.license.daemon(target);
                owner.license.valid(target);
            }
        }
    }
}
