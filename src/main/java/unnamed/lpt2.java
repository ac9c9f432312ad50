package unnamed;

import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Button that switches between an active and an inactive color set.
 */
public abstract class lpt2 extends JButton {

    //
    // Fields
    //
    
    final Rectangle markerBounds = new Rectangle();
    final Rectangle slotBounds = new Rectangle();

    protected boolean pressed = false;
    public Color License_2;

    private Color inactiveForeground;
    private Color inactiveBackground;

    public Color Executable;
    public boolean class__2 = false;
    protected boolean usesPalette;
    private boolean lastPressed = false;
    
    //
    // Constructor
    //

    public lpt2(String name) {
        super(name);
        
        throws__2();
        // Runs before any color is assigned, so the inactive colors are still null here.
        // Subclasses supply them afterwards through setTextColor and setBackgroundColor.
        setState(false);
        
        setOpaque(false);
        setUI(new StateButtonUI(this));
        
        setFont(de.style().headingFont());
        setBorder(new EmptyBorder(0,0,0,0));

        // These active defaults are only stored here. They take effect the next time applyColors
        // runs with pressed true.
        License_2 = Color.WHITE;
        Executable = DisplayStyle.accentColor(); 
        usesPalette = true;
    }
    
    //
    // Initialize
    //
    
    public final void setTextColor(Color foreground) {
        inactiveForeground = foreground;
        setForeground(foreground);
    }

    public final void license(Color foreground) { setTextColor(foreground); }
    
    public final void setBackgroundColor(Color background) {
        inactiveBackground = background;
        setBackground(background);
    }

    public final void License(Color background) { setBackgroundColor(background); }
    
    public final void setMarkerOnLeft(boolean left) {
        if (left) {
            markerBounds.x = 17;
        } else {
            // Right-aligned marker: preferred width minus the 17 px margin minus the 19 px marker
            // width. For example, width 200 gives x = 164. Call this after text, icon and font are
            // set.
            markerBounds.x = getPreferredSize().width - 17 - 19;
        }

        markerBounds.height = 19;
        markerBounds.width = 19;        
    }

    public final void case__2(boolean left) { setMarkerOnLeft(left); }

    public final void setSlotX(int x) {
        slotBounds.x = x; 
    }

    public final void if__2(int x) { setSlotX(x); }
    
    //
    // Properties
    //
    
    public final boolean isPressed() {
    	return pressed;
    }

    public final boolean super__2() { return isPressed(); }
    
    protected void throws__2() {
        addMouseListener(new Lpt2(this));
    }
    
    /**
     * Set the pressed state and update the colors.
     */
    public final void setState(boolean pressed) {
        // Only false is stored directly, even while disabled. True reaches pressed only through
        // applyColors, which ignores it while disabled.
        if (!pressed) {
            this.pressed = false;
        }
        
        applyColors(pressed);        
    }

    public final void char__2(boolean pressed) { setState(pressed); }
    
    /**
     * Track the pressed state while the button is enabled.
     */
    public void updatePressed(boolean pressed) {
    	if(this.isEnabled()){
    		// Assigns only when the reported value changes. Repeated identical reports leave alone
    		// a pressed state set through setState. Reports are ignored entirely while disabled.
    		if (lastPressed != pressed) {
                this.pressed = pressed;
            }
            lastPressed = pressed;
    	}
    }

    public void else__2(boolean pressed) { updatePressed(pressed); }
    
    public final void refresh(boolean send) {
        applyColors(send);
    }

    public final void goto__2(boolean send) { refresh(send); }
    
    protected final void applyColors(boolean press) {
    	// While disabled, pressed keeps its value and the colors follow that value, not the
    	// argument.
    	if(this.isEnabled()){
    		pressed = press;
    	}
        
        if (pressed) {
            super.setForeground(License_2);
            super.setBackground(Executable);
            
            return;
        }
        
        super.setForeground(inactiveForeground);
        super.setBackground(inactiveBackground);        
    }

    protected final void long__2(boolean press) { applyColors(press); }

    /** Foreground color, or the background color while highlighted. */
    static Color foregroundOf(lpt2 button) {
        // While highlighted, the text takes the background color.
        if (!button.class__2) {
            return button.getForeground();
        }
        return button.getBackground();
    }

    /** Disabled text color, or the background color while highlighted. */
    static Color disabledForegroundOf(lpt2 button) {
        if (!button.class__2) {
            return UIManager.getColor("Button.disabledText");
        }
        return button.getBackground();
    }
}
