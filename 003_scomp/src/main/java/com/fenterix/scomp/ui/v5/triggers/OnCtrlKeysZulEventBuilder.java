/*
 * Builds the interpreter construction expression for an OnCtrlKeys event, turning the event's keys
 * text into constructor arguments. A single lazily created instance holds the lexer that parses
 * that text into keystrokes, and only the first parsed keystroke is used.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.ui.zul.beans.events.CtrlKeyEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;

import java.util.List;

public class OnCtrlKeysZulEventBuilder extends AbstractZulEventBuilder
{
    private static OnCtrlKeysZulEventBuilder INSTANCE;
    
    private CtrlKeysLexer _ctrlKeysLexer;
    
    private OnCtrlKeysZulEventBuilder()
    {
        _ctrlKeysLexer = new CtrlKeysLexer();
    }
    
    public static OnCtrlKeysZulEventBuilder getInstance()
    {
        if(INSTANCE == null)
        {
            INSTANCE = new OnCtrlKeysZulEventBuilder();
        }
        return INSTANCE;
    }
    
    @Override
    protected boolean buildNow(Component comp)
    {
        // Always true, whatever component is passed.
        return true;
    }

    @Override
    public Argument getZkEventInterpreter(ZulEvent pCTrigger) throws BuildException
    {
        CtrlKeyEvent cke = (CtrlKeyEvent) pCTrigger;
        ConstructorInvocation ci = new ConstructorInvocation(getZkInterpreterType(cke));
        // Without a keys property the interpreter is constructed with no arguments.
        if (cke.hasCtrlKeys())
        {
            List<KeyStroke> kss = _ctrlKeysLexer.parse(cke.getCtrlKeys());
            if (kss.isEmpty())
            {
                // Text that yields no keystroke stops the build with an error naming the event and
                // the text.
                throw new BuildException(String.format("No keystroke could be extracted from OnCtrlKeys %s component trigger 'keys' property '%s'", cke.getIdentity(), cke.getCtrlKeys()));
            }
            if (kss.size() > 1)
            {
                LOG.warn("OnCtrlKeys component trigger {} is bound to more than one keystroke: {}; only the first one will be processed", cke.getIdentity(), cke.getCtrlKeys());
            }
            KeyStroke ks = kss.get(0);
            // Arguments are code, ctrl, shift and alt as string values; for example ctrl with code
            // 112 gives "112", "true", "false", "false".
            ci.setArgs(new Argument[] { new Value(String.valueOf(ks.getCode())), new Value(String.valueOf(ks.isCtrl())), new Value(String.valueOf(ks.isShift())), new Value(String.valueOf(ks.isAlt())) });
        }
        return ci;
    }
}
