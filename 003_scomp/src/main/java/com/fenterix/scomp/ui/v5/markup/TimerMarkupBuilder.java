/*
 * Builds a childless ZUL timer element, copying delay, repeats and running from the Timer bean;
 * each attribute is written only when the bean sets it, so an unset one is left out of the markup.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Timer;

public class TimerMarkupBuilder extends ZulCompBuilder {


    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "timer";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
            throws BuildException {
        
        Timer timer = (Timer)pArtifact;
        
        if( timer.hasDelay() ) {
            // intValue drops any fractional part the delay may have, so a delay of 1500.9 is
            // written as "1500".
            super.plainAttribute(pElement, "delay", String.valueOf(timer.getOneDelay().intValue()));
        }
        
        if( timer.hasRepeats() ) {
            // The flag is written in its plain string form, so a true value becomes "true".
            super.plainAttribute(pElement, "repeats", timer.getRepeats().toString());
        }
        
        if( timer.hasRunning() ) {
            super.plainAttribute(pElement, "running", timer.getRunning().toString());
        }
    }
}
