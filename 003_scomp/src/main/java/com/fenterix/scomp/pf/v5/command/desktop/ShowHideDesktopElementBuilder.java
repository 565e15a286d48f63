/*
 * Picks the show command type for a ShowDesktopElement artifact and the hide type for any other
 * artifact.
 */
package com.fenterix.scomp.pf.v5.command.desktop;

import com.fenterix.desktop.beans.ShowDesktopElement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;

public class ShowHideDesktopElementBuilder extends DesktopCommandBuilder {
  @Override
  protected Type getCommandType(RdfBean pCommand) {
    return pCommand instanceof ShowDesktopElement ? PfTypes.SHOW_DESKTOP_ELEMENT : PfTypes.HIDE_DESKTOP_ELEMENT;
  }
}
