package unnamed;

import java.awt.Color;
import java.awt.Dimension;

import galneza.app_utilities.gui.icon.GalnezaIcon;

/**
 * Button with a rewind icon.
 * @see StateButton
 */
public final class RewindButton extends StateButton {
    
    //
    // Constructor
    //
    
    public RewindButton() {
        super(ButtonText.rewind());
        
        // The icon height is 5 px less than the environment's button height.
        setIcon(GalnezaIcon.FAST_REWIND_BLACK.scaled(
                new Dimension(-1, Env.current().buttonHeight() -5)));
        
        setBackgroundColor(Env.current().background());
        
        activeBackground = Env.current().blue(); 
        activeForeground = Color.WHITE;
        // Inactive state shows blue text on the background color. Pressed shows white on blue.
        setTextColor(Env.current().blue());
        usesPalette = false;
    }
}
