/*
 * Stores the number accepted on the keyboard as the active settings' ticksPerMetre, then shows it
 * in the value field, so the field and the setting agree.
 */
package unnamed;

import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;

final class ConveyorValueKeyboardCallback extends KeyboardInputCallback {
    
    private DigitalInputPanel panel;
    
    ConveyorValueKeyboardCallback(DigitalInputPanel panel) {
        this.panel = panel;
    }
    
    @Override
    public final void onOk(Object value) {
        Integer number = (Integer)value;
        
        panel.activeSettings.ticksPerMetre = number;
        panel.valueField.setText(String.valueOf(number));
    }
}
