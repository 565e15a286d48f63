/*
 * Renders a ListBox as a listbox element that may hold children. When the artifact has a selection
 * capturer with content, the selection is bound to that holder's Var through selectionVar and the
 * element switches to SimpleListbox.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.lb.SimpleListbox;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListBox;
import com.fenterix.var.beans.ContentHolder;

public class ListboxMarkupBuilder extends ZulCompBuilder {

  @Override
  protected boolean mayHaveChildren() {
    return true;
  }

  @Override
  protected String getTag() {
    return "listbox";
  }
  
  @Override
  protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
      ConstantResolver pConstantResolver) throws BuildException {
    ListBox lb = (ListBox) pArtifact;
    
    if (lb.hasSelectionCapturer()) {
      ContentHolder ch = lb.getOneSelectionCapturer();
      // A capturer without content is skipped, leaving a plain listbox.
      if (ch.hasContent()) {
        elMapLookup(pElement , "selectionVar", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
        plainAttribute(pElement, "use", SimpleListbox.class.getName());
      }
    }
  }
}
