package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.ui.zul.beans.events.ZulEvent;

/**
 * Singleton event builder whose ZK event interpreter is a plain instantiation of the interpreter type.
 */
public class RegularZulEventBuilder extends AbstractZulEventBuilder {

    private static RegularZulEventBuilder INSTANCE;
    
    private RegularZulEventBuilder() {
        super();
    }
    
    /**
     * @return The singleton instance of this type
     */
    public static RegularZulEventBuilder getInstance() {
        if(INSTANCE == null) {
            INSTANCE = new RegularZulEventBuilder();
        }
        return INSTANCE;
    }

    /**
     * Always true, so events handled by this builder are built as soon as they are reached.
     */
    @Override
    protected boolean buildNow(Component comp) {
        return true;
    }

    @Override
    public Argument getZkEventInterpreter(ZulEvent pCTrigger)
            throws BuildException {
        // The interpreter is an instantiation of the type resolved for the trigger, with no
        // constructor arguments.
        return new ConstructorInvocation(getZkInterpreterType(pCTrigger));
    }

}
