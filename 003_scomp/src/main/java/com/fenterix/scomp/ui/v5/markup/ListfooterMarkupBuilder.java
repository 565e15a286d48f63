/*
 * Renders a ListFooter as a listfooter whose label must have literal content. A constant label is
 * written as a label attribute or, when it holds a line-break marker, as a multiline child label.
 * A variable label is bound through labelValue and switches the element to SimpleListfooter. The
 * label handling matches the list header builder's.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.lb.SimpleListfooter;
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
import com.fenterix.ui.zul.beans.components.ListFooter;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class ListfooterMarkupBuilder extends ZulCompBuilder {

  @Override
  protected boolean mayHaveChildren() {
    return true;
  }

  @Override
  protected String getTag() {
    return "listfooter";
  }
  
  @Override
  protected void furtherProcess(Element pElement, RdfBean pArtifact,
      Context pContext, ConstantResolver pConstantResolver)
      throws BuildException {
    ListFooter lc = (ListFooter) pArtifact;
    
    if (lc.hasLabel()) {
      ContentHolder ch = lc.getOneLabel();
      // A label holder without content produces no label at all.
      if (ch.hasContent()) {
        ContentDescription cd = ch.getOneContent();
        
        if (!(cd instanceof LiteralDescription)) {
          throw new WrongResourceDefinitionException("Content description must be Literal", lc.getIdentity(), cd.getIdentity());
        }
        
        if (pContext.get(ch) instanceof Value) {
          
          ConstantValue cv = (ConstantValue) ch; 
          String s = cv.getValue();
          
          // The marker is the two characters backslash and n, not a newline. For example, the text
          // Net, backslash, n, Total becomes a child label with a real line break between Net and
          // Total, and any label attribute set earlier is removed.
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
          plainAttribute(pElement, "use", SimpleListfooter.class.getName());
        }
      }

    }
  }
}
