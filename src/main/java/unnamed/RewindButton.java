/*
 * Builds a StateButton with backward text and a rewind icon, showing accent text on a dark
 * background, which turns to white text on an accent background while pressed.
 */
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
        super(LpT2.backwardText());
        
        setIcon(GalnezaIcon.FAST_REWIND_BLACK.scaledIcon(
                new Dimension(-1, de.style().rowHeight() -5)));
        
        setBackgroundColor(DisplayStyle.darkColor());
        
        // Sets the active colors again after the superclass constructor has set its defaults.
        activeBackground = DisplayStyle.accentColor(); 
        activeForeground = Color.WHITE;
        setTextColor(DisplayStyle.accentColor());
        usesPalette = false;
    }
}
