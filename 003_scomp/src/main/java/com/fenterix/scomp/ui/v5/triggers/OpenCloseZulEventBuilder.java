/*
 * Builds the interpreter construction expression for open and close events, sharing one lazily
 * created instance.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.ui.zul.beans.events.CloseEvent;
import com.fenterix.ui.zul.beans.events.OpenEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;

public class OpenCloseZulEventBuilder extends AbstractZulEventBuilder
{
    private static OpenCloseZulEventBuilder INSTANCE;

    private OpenCloseZulEventBuilder()
    {
        
    }
    
    public static OpenCloseZulEventBuilder getInstance()
    {
        if(INSTANCE == null)
        {
            INSTANCE = new OpenCloseZulEventBuilder();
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
    public Argument getZkEventInterpreter(ZulEvent pZEvent) throws BuildException
    {
        // The interpreter type comes from the inherited getZkInterpreterType and decides whether a
        // boolean argument is passed.
        ConstructorInvocation ci = new ConstructorInvocation(getZkInterpreterType(pZEvent));
        // When the interpreter type is the regular one, no arguments are set and the plain
        // construction is returned.
        if(!UiTypes.REGULAR_ZK_EVENT_INTERPRETER.equals(ci.getType()))
        {
            // same event interpreter class for both open and close events;
            // the boolean value is true for open event and false for close event
            if(pZEvent instanceof OpenEvent)
            {
                ci.setArgs(new Argument[] { Value.BOOLEAN_TRUE });
            }
            else if(pZEvent instanceof CloseEvent)
            {
                // An event that is neither an open nor a close event keeps a no-argument
                // construction, even with a specific interpreter type.
                ci.setArgs(new Argument[] { Value.BOOLEAN_FALSE });
            }
        }
        return ci;
    }
}
