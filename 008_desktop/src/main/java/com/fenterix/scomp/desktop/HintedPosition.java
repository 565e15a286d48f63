package com.fenterix.scomp.desktop;

/**
 * This enum stores available position values for hints showing item by automatic 
 */
public enum HintedPosition {
    TOP, 
    RIGHT, 
    BOTTOM, 
    LEFT,
    NONE;
    
    /**
     * get default hints position
     * @return the default position
     */
    public static HintedPosition getDefault(){
        // Used when no hint is given or the hint matches no constant.
        return NONE;
    }
}
