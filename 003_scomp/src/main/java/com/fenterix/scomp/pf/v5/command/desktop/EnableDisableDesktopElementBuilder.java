/*
 * Picks the enable command type for an EnableDesktopElement artifact and the disable type for any
 * other artifact.
 */
package com.fenterix.scomp.pf.v5.command.desktop;

import com.fenterix.desktop.beans.EnableDesktopElement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class EnableDisableDesktopElementBuilder extends DesktopCommandBuilder {
  @Override
  protected Type getCommandType(RdfBean pCommand) {
    return pCommand instanceof EnableDesktopElement ? PfTypes.ENABLE_DESKTOP_ELEMENT : PfTypes.DISABLE_DESKTOP_ELEMENT;
  }
}
