package unnamed;

// ordinal lookup tables for switches on ToolbarButton and ItemType
final class SwitchMaps {
    /**
     * Each table maps an enum ordinal to a case number counted from 1; an ordinal left at 0
     * matches no case.
     */
    static final int[] $SwitchMap$unnamed$cd;
    static final int[] $SwitchMap$unnamed$Com1 = new int[ItemType.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot 0
        // instead of failing class initialisation.
        try {
            $SwitchMap$unnamed$Com1[ItemType.JOYSTICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Com1[ItemType.REFERENCE_FRAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Com1[ItemType.CONVEYOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Com1[ItemType.CALIBRATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$cd = new int[ToolbarButton.values().length];
        try {
            $SwitchMap$unnamed$cd[ToolbarButton.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$cd[ToolbarButton.RENAME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$cd[ToolbarButton.COPY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$cd[ToolbarButton.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$cd[ToolbarButton.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }

}
