/*
 * Holds one parsed keystroke, a key code plus ctrl, shift and alt flags, and renders it in a
 * compact text form.
 */
package com.fenterix.scomp.ui.v5.triggers;

public class KeyStroke
{
    /**
     * All flags default to false and the code to zero until the setters are called.
     */
    private boolean _ctrl, _shift, _alt;
    private int _code;

    public boolean isCtrl()
    {
        return _ctrl;
    }
    public void setCtrl(boolean pCtrl)
    {
        _ctrl = pCtrl;
    }
    public boolean isShift()
    {
        return _shift;
    }
    public void setShift(boolean pShift)
    {
        _shift = pShift;
    }
    public boolean isAlt()
    {
        return _alt;
    }
    public void setAlt(boolean pAlt)
    {
        _alt = pAlt;
    }
    public int getCode()
    {
        return _code;
    }
    public void setCode(int pCode)
    {
        _code = pCode;
    }
    
    @Override
    public String toString()
    {
        // Modifiers are written in fixed order before the key: ctrl as '^', shift as '$', alt as
        // '@'; for example ctrl and shift with code 112 give "^$#f1".
        StringBuilder sb = new StringBuilder();
        if(_ctrl)
        {
            sb.append('^');
        }
        if(_shift)
        {
            sb.append('$');
        }
        if(_alt)
        {
            sb.append('@');
        }
        // Only the listed codes get a '#'-prefixed name, and each case breaks so exactly one key
        // token is appended.
        switch(_code)
        {
            case 33 : sb.append("#pgup");break;
            case 34 : sb.append("#pgdn");break;
            case 35 : sb.append("#end");break;
            case 36 : sb.append("#home");break;
            case 37 : sb.append("#left");break;
            case 38 : sb.append("#up");break;
            case 39 : sb.append("#right");break;
            case 40 : sb.append("#down");break;
            case 45 : sb.append("#ins");break;
            case 46 : sb.append("#del");break;
            case 112 : sb.append("#f1");break;
            case 113 : sb.append("#f2");break;
            case 114 : sb.append("#f3");break;
            case 115 : sb.append("#f4");break;
            case 116 : sb.append("#f5");break;
            case 117 : sb.append("#f6");break;
            case 118 : sb.append("#f7");break;
            case 119 : sb.append("#f8");break;
            case 120 : sb.append("#f9");break;
            case 121 : sb.append("#f10");break;
            case 122 : sb.append("#f11");break;
            case 123 : sb.append("#f12");break;
            // Any code not listed is cast to a char and appended as that single character, so code
            // 65 gives "A".
            default: sb.append(Character.valueOf((char)_code));
        }
        return sb.toString();
    }
}
