/*
 * Builds triggers for check and uncheck events on every bound component, passing a boolean to the
 * interpreter constructor to tell the two apart; getInstance shares a single lazily created
 * instance.
 */
package com.fenterix.scomp.ui.v5.triggers;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.ui.zul.beans.events.CheckEvent;
import com.fenterix.ui.zul.beans.events.UncheckEvent;
import com.fenterix.ui.zul.beans.events.ZulEvent;

public class CheckUncheckZulEventBuilder extends AbstractZulEventBuilder {
  private static CheckUncheckZulEventBuilder INSTANCE;

  private CheckUncheckZulEventBuilder() {
  }

  public static CheckUncheckZulEventBuilder getInstance() {
    if (INSTANCE == null) {
      INSTANCE = new CheckUncheckZulEventBuilder();
    }

    return INSTANCE;
  }

  @Override
  protected boolean buildNow(final Component comp) {
    // build always:
    return true;
  }

  @Override
  public Argument getZkEventInterpreter(final ZulEvent pZEvent) throws BuildException {
    // getZkInterpreterType gives ZK_CHECK_UNCHECK for both types. CheckEvent passes true,
    // UncheckEvent passes false, and any other event gets a no-argument constructor.
    ConstructorInvocation ci = new ConstructorInvocation(getZkInterpreterType(pZEvent));
    if(pZEvent instanceof CheckEvent) {
      ci.setArgs(Value.BOOLEAN_TRUE);
    }
    else if(pZEvent instanceof UncheckEvent) {
      ci.setArgs(Value.BOOLEAN_FALSE);
    }

    return ci;
  }
}
