/*
 * Renders a ListHeader as a listheader. The label must have literal content and is handled as in
 * the list footer builder: constants are written inline or split into a multiline child label, and
 * variables are bound through labelValue with SimpleListheader. Sorting then depends on a context
 * entry named after the header: if it exists, it drives both sort directions; otherwise sort is
 * set to auto.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.lb.SimpleListheader;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.TextElement;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListHeader;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class ListheaderMarkupBuilder extends ZulCompBuilder {

  @Override
  protected boolean mayHaveChildren() {
    return true;
  }

  @Override
  protected String getTag() {
    return "listheader";
  }
  
  @Override
  protected void furtherProcess(Element pElement, RdfBean pArtifact,
      Context pContext, ConstantResolver pConstantResolver)
      throws BuildException {
    ListHeader lc = (ListHeader) pArtifact;
    
    if (lc.hasLabel()) {
      ContentHolder ch = lc.getOneLabel();
      if (ch.hasContent()) {
        ContentDescription cd = ch.getOneContent();
        
        if (!(cd instanceof LiteralDescription)) {
          throw new WrongResourceDefinitionException("Content description must be Literal", lc.getIdentity(), cd.getIdentity());
        }
        
        if (pContext.get(ch) instanceof Value) {
          
          ConstantValue cv = (ConstantValue) ch; 
          String s = cv.getValue();
          
          // A backslash followed by n marks a line break. For example, Unit, backslash, n, Price
          // becomes a multiline child label, and the label attribute is dropped.
          if (s.contains("\\n")) {
            TextElement label = new TextElement();
            label.setLocalName("label");
            plainAttribute(label, "multiline", "true");
            label.setText(s.replace("\\n", String.valueOf('\n')));
            pElement.addChild(label);
            pElement.removeAttribute("", "label");
          } else {
            plainAttribute(pElement , "label", s);
          }
        } else {
          elMapLookup(pElement, "labelValue", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
          plainAttribute(pElement, "use", SimpleListheader.class.getName());
        }
      }

    }
    
    // The key is the header's identity2name followed by Listheader. When the context holds it and
    // sort is on, sortAscending and sortDescending both point at that same entry. With sort on but
    // no such entry, sorting falls back to auto.
    if (pContext.contains(Utils.identity2name(lc) + "Listheader")
        && lc.hasSort() && lc.getSort()) {
      elMapLookup(pElement, "sortAscending", UiTypes.ARTIFACTS, Utils.identity2name(lc) + "Listheader");
      elMapLookup(pElement, "sortDescending", UiTypes.ARTIFACTS, Utils.identity2name(lc) + "Listheader");
    } else if (lc.hasSort() && lc.getSort()) {
      plainAttribute(pElement, "sort", "auto");
    }
  }
}
