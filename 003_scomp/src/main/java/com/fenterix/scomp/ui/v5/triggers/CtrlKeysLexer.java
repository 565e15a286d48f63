package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.scomp.gen.BuildException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads ZK's ctrlKeys syntax into keystrokes, the reverse of KeyStroke.toString(): each keystroke
 * is any of the modifier marks '^' (Ctrl), '$' (Shift) and '@' (Alt) followed by either a named key
 * ("#f1".."#f12", "#pgup", "#pgdn", "#end", "#home", "#left", "#up", "#right", "#down", "#ins",
 * "#del") or one character, whose code is the char value of its upper case (a letter key's code). For
 * example "^a$#f1" gives Ctrl+A (65) and Shift+F1.
 */
public class CtrlKeysLexer
{
    private static final List<String> NAMED_KEYS = Arrays.asList("#pgup", "#pgdn", "#end", "#home", "#left", "#up", "#right", "#down");

    public List<KeyStroke> parse(String pCtrlKeys) throws BuildException
    {
        List<KeyStroke> keyStrokes = new ArrayList<KeyStroke>();
        int i = 0;
        while (i < pCtrlKeys.length())
        {
            KeyStroke ks = new KeyStroke();
            for (char c; i < pCtrlKeys.length() && "^$@".indexOf(c = pCtrlKeys.charAt(i)) >= 0; i++)
            {
                if (c == '^') ks.setCtrl(true);
                else if (c == '$') ks.setShift(true);
                else ks.setAlt(true);
            }
            if (i == pCtrlKeys.length())
                throw new BuildException(String.format("Ctrl keys '%s' end with a modifier and no key", pCtrlKeys));
            if (pCtrlKeys.charAt(i) == '#')
            {
                int end = i + 1;
                while (end < pCtrlKeys.length() && Character.isLetterOrDigit(pCtrlKeys.charAt(end)))
                    end++;
                ks.setCode(namedKeyCode(pCtrlKeys.substring(i, end).toLowerCase(), pCtrlKeys));
                i = end;
            }
            else
            {
                ks.setCode(Character.toUpperCase(pCtrlKeys.charAt(i++)));
            }
            keyStrokes.add(ks);
        }
        return keyStrokes;
    }

    private int namedKeyCode(String pName, String pCtrlKeys) throws BuildException
    {
        if (NAMED_KEYS.contains(pName))
            return 33 + NAMED_KEYS.indexOf(pName);
        if (pName.equals("#ins"))
            return 45;
        if (pName.equals("#del"))
            return 46;
        if (pName.matches("#f([1-9]|1[0-2])"))
            return 111 + Integer.parseInt(pName.substring(2));
        throw new BuildException(String.format("Unknown key '%s' in ctrl keys '%s'", pName, pCtrlKeys));
    }
}
