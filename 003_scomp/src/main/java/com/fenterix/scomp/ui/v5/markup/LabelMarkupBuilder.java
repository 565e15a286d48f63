/*
 * Renders a Label artifact as a label element. A constant string value is written inline. A value
 * that resolves to a Var switches the element to the extended label class with a var binding.
 * addAttributes then adds pre and a bound tooltip for every label, whether or not it has a value;
 * the tooltip needs the same extended class and sets the same use attribute.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Attribute;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.TextElement;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Label;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class LabelMarkupBuilder extends ZulCompBuilder {
    
  @Override
  protected void furtherProcess(Element pElement, RdfBean pArtifact,
      Context pContext, ConstantResolver pConstantResolver)
      throws BuildException {
    
    Label label = (Label) pArtifact;
    
    if (label.hasValue()) {
      ContentHolder ch = label.getOneValue();

      // Resolved up front but read only when the holder is not a ConstantValue.
      Object o = pContext.get(ch);
      
      if (ch instanceof ConstantValue) {
        boolean ignored = true;
        ContentDescription cd = ch.getOneContent();
        
        if (cd instanceof LiteralDescription) {
          LiteralDescription ldesc = (LiteralDescription) cd;
          DT dt = Utils.getDTConstant(ldesc);
          // Only string literals are shown. A constant of any other datatype, or one without a
          // literal description, falls through to the warning below.
          if (dt == DT.XSD_STRING) {
            ignored = false;
            String labelString = ((ConstantValue) ch).getValue();
            // When the text contains a line break, it goes into a nested attribute element named
            // value instead of a value attribute, and pre is set so the label keeps its line
            // breaks.
            if (labelString.indexOf('\n') != -1) {
              plainAttribute(pElement, "pre", Value.BOOLEAN_TRUE);
              TextElement valueAttr = new TextElement(null, "attribute");
              plainAttribute(valueAttr, "name", "value");
              valueAttr.setText(labelString);            
              pElement.addChild(valueAttr);  
            } else {
              plainAttribute(pElement, "value", labelString);
            }
          }
        }
        
        if (ignored) {
          LOG.warn("Content holder {} bound to label {} will be ignored", ch.getIdentity(), pArtifact.getIdentity());
        }          
      } else if (o instanceof Var) {
        // variable-bound values use the extended label component
        plainAttribute(pElement, "use", com.fenterix.clerzk.label.Label.class.getName());
        elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var) o).getId());         
      }
    }

    addAttributes(label, pElement, pContext);
  }

  @Override
  protected String getTag() {
    return "label";
  }

  @Override
  protected boolean mayHaveChildren() {
    return true;
  }
  
  /**
   * The scan for pre avoids a second pre attribute when the multiline value path already wrote
   * one. A tooltip that is not a constant is bound through toolText and also switches the element
   * to the extended label class.
   */
  private void addAttributes(Label label, Element pElement, Context pContext) throws BuildException {
    
    if (label.hasPre() && label.getPre()) {    
      boolean addPre = true;
      for (Attribute att : pElement.getAttributes()) {
        if ("pre".equals(att.getLocalName())) {
          addPre = false;
          break;
        }
      }
      if (addPre) {
        plainAttribute(pElement, "pre", Value.BOOLEAN_TRUE.toString());
      }
    }
    
    if (label.hasTooltipText()) {
      ContentHolder ch = label.getOneTooltipText();
      if (!(ch instanceof ConstantValue)) {
        plainAttribute(pElement, "use", com.fenterix.clerzk.label.Label.class.getName());
        elMapLookup(pElement, "toolText", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());         
      }
    }
  }  
}
