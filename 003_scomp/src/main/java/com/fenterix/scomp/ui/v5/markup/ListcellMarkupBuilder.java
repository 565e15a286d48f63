/*
 * Renders a ListCell as a childless listcell. A label that resolves to a constant Value is written
 * inline as the label attribute; any other label is bound through labelValue to its Var, which
 * needs SimpleListcell.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.lb.SimpleListcell;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListCell;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class ListcellMarkupBuilder extends ZulCompBuilder {

  @Override
  protected boolean mayHaveChildren() {
    return false;
  }

  @Override
  protected String getTag() {
    return "listcell";
  }
  
  @Override
  protected void furtherProcess(Element pElement, RdfBean pArtifact,
      Context pContext, ConstantResolver pConstantResolver)
      throws BuildException {
    ListCell lc = (ListCell) pArtifact;
    
    if (lc.hasLabel()) {
      ContentHolder ch = lc.getOneLabel();
      Object o = pContext.get(ch);
      // A Value in the context marks a constant holder, so the holder itself is read as a
      // ConstantValue for its text; otherwise the context entry must be a Var.
      if (o instanceof Value) {
        plainAttribute(pElement, "label", ((ConstantValue)ch).getValue());
      } else {
        elMapLookup(pElement, "labelValue", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
        plainAttribute(pElement, "use", SimpleListcell.class.getName());
      }
    }
  }
}
