/*
 * Answers a press on the edit card's value field by opening a numeric keyboard. The keyboard
 * starts at the active settings' ticksPerMetre, is limited to 1 to Integer.MAX_VALUE, and has a
 * callback that stores the result.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;

final class ConveyorValueFieldListener
  extends MouseAdapter
{
  private DigitalInputPanel owner;
  
  ConveyorValueFieldListener(DigitalInputPanel owner)
  {
    this.owner = owner;
  }
  
  public final void mousePressed(MouseEvent event)
  {
    // A disabled field opens nothing.
    if (!this.owner.valueField.isEnabled()) {
      return;
    }
    
    DigitalInputPanel pattern = this.owner;
    JTextField field = this.owner.valueField;
    DigitalInputPanel dialog = pattern;
    ConveyorValueKeyboardCallback listener = new ConveyorValueKeyboardCallback(dialog);
    KeyboardInputs.show(field, Integer.valueOf(dialog.activeSettings.ticksPerMetre), Integer.valueOf(1), Integer.valueOf(Integer.MAX_VALUE), listener);
  }
}
