/*
 * Holds, per enum, an array indexed by ordinal that maps each listed constant to a case number
 * counted from 1, filled once when the class loads. An ordinal left out keeps 0, which matches
 * none of the case numbers.
 */
package unnamed;

// ordinal lookup tables for switches on ToolbarButton and ItemType
final class SwitchMaps {
    static final int[] $SwitchMap$unnamed$ToolbarButton;
    /**
     * Sized from values().length so every ordinal has a slot.
     */
    static final int[] $SwitchMap$unnamed$ItemType = new int[ItemType.values().length];

    static {
        // If a listed constant is missing at run time, NoSuchFieldError is caught and the rest of
        // the table is still filled.
        try {
            $SwitchMap$unnamed$ItemType[ItemType.JOYSTICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ItemType[ItemType.REFERENCE_FRAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ItemType[ItemType.CONVEYOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ItemType[ItemType.CALIBRATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToolbarButton = new int[ToolbarButton.values().length];
        try {
            $SwitchMap$unnamed$ToolbarButton[ToolbarButton.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ToolbarButton[ToolbarButton.RENAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ToolbarButton[ToolbarButton.COPY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ToolbarButton[ToolbarButton.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ToolbarButton[ToolbarButton.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }

}
