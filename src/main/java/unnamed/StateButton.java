/*
 * Keeps a pressed flag and two color sets: setTextColor and setBackgroundColor store the inactive
 * colors, the public fields hold the active ones, and applyColors picks between them from the
 * flag. A PressStateListener added in the constructor can feed updatePressed, while setState and
 * refresh recolor the button. The static helpers give the text colors for drawing and switch to
 * the background color while highlighted.
 */
package unnamed;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Button that switches between an active and an inactive color set.
 */
public abstract class StateButton extends JButton {

    //
    // Fields
    //
    
    final Rectangle markerBounds = new Rectangle();
    final Rectangle slotBounds = new Rectangle();

    protected boolean pressed = false;
    public Color activeForeground;

    private Color inactiveForeground;
    private Color inactiveBackground;

    public Color activeBackground;
    public boolean highlighted = false;
    protected boolean usesPalette;
    private boolean lastPressed = false;
    
    //
    // Constructor
    //

    public StateButton(String name) {
        super(name);
        
        installMouseListener();
        // Runs before any inactive color is stored, so both inactive colors stay null until
        // setTextColor and setBackgroundColor are called.
        setState(false);
        
        setOpaque(false);
        setUI(new StateButtonUI(this));
        
        setFont(de.style().headingFont());
        setBorder(new EmptyBorder(0,0,0,0));

        activeForeground = Color.WHITE;
        activeBackground = DisplayStyle.accentColor(); 
        usesPalette = true;
    }
    
    //
    // Initialize
    //
    
    public final void setTextColor(Color foreground) {
        inactiveForeground = foreground;
        setForeground(foreground);
    }

    public final void setBackgroundColor(Color background) {
        inactiveBackground = background;
        setBackground(background);
    }

    public final void setMarkerOnLeft(boolean left) {
        if (left) {
            markerBounds.x = 17;
        } else {
            // With a preferred width of 100, x = 100 - 17 - 19 = 64, so the 19-wide marker ends 17
            // pixels from the right edge; this uses the preferred size at the time of the call.
            markerBounds.x = getPreferredSize().width - 17 - 19;
        }

        markerBounds.height = 19;
        markerBounds.width = 19;        
    }

    public final void setSlotX(int x) {
        slotBounds.x = x; 
    }

    //
    // Properties
    //
    
    public final boolean isPressed() {
    	return pressed;
    }

    protected void installMouseListener() {
        addMouseListener(new PressStateListener(this));
    }
    
    /**
     * Set the pressed state and update the colors.
     */
    public final void setState(boolean pressed) {
        // This only clears the flag; applyColors stores a true value, and only while the button is
        // enabled.
        if (!pressed) {
            this.pressed = false;
        }
        
        applyColors(pressed);        
    }

    /**
     * Track the pressed state while the button is enabled.
     */
    public void updatePressed(boolean pressed) {
    	// Reports are ignored while disabled, and the flag changes only when a report differs from
    	// the previous one, so repeated equal reports leave a flag set by applyColors alone.
    	if(this.isEnabled()){
    		if (lastPressed != pressed) {
                this.pressed = pressed;
            }
            lastPressed = pressed;
    	}
    }

    public final void refresh(boolean send) {
        applyColors(send);
    }

    protected final void applyColors(boolean press) {
    	// A disabled button keeps its current flag, so its colors follow that flag and not the
    	// argument.
    	if(this.isEnabled()){
    		pressed = press;
    	}
        
        if (pressed) {
            super.setForeground(activeForeground);
            super.setBackground(activeBackground);
            
            return;
        }
        
        super.setForeground(inactiveForeground);
        super.setBackground(inactiveBackground);        
    }

    /** Foreground color, or the background color while highlighted. */
    static Color foregroundOf(StateButton button) {
        // While highlighted, the text takes the background color.
        if (!button.highlighted) {
            return button.getForeground();
        }
        return button.getBackground();
    }

    /** Disabled text color, or the background color while highlighted. */
    static Color disabledForegroundOf(StateButton button) {
        if (!button.highlighted) {
            return UIManager.getColor("Button.disabledText");
        }
        return button.getBackground();
    }
}
