/*
 * Turns a CheckBox artifact into attributes on a checkbox tag without children. The use attribute
 * is always set to the Checkbox class before any content checks, so it is present even when value
 * and label are absent. A value must be a literal of datatype xsd:boolean, and it is always bound
 * as a variable through var, never written as a constant. The label is written plainly when its
 * context entry is a Value; anything else binds labelVar.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.cb.Checkbox;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.CheckBox;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

/**
 * scomp markup builder for checkbox controls.
 */
public class CheckboxMarkupBuilder extends ZulCompBuilder {

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#mayHaveChildren()
    */
   @Override
   protected boolean mayHaveChildren() {
      return false;
   }

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#getTag()
    */
   @Override
   protected String getTag() {
      return "checkbox";
   }

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#furtherProcess(com.fenterix.scomp.markup.Element,
    * com.fenterix.sw.tools.r2b.RdfBean, com.fenterix.scomp.gen.Context,
    * com.fenterix.scomp.gen.ConstantResolver)
    */
   @Override
   protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
         final ConstantResolver pConstantResolver) throws BuildException {
      CheckBox cb = (CheckBox) pArtifact;
      plainAttribute(pElement, "use", Checkbox.class.getName());
      if (cb.hasValue()) {
         ContentHolder ch = cb.getOneValue();
         if (ch.hasContent()) {
            ContentDescription cd = ch.getOneContent();
            // A non-literal description is rejected, with the checkbox and description identities
            // attached, before the datatype is looked at.
            if (!(cd instanceof LiteralDescription)) {
               throw new WrongResourceDefinitionException("Content description must be Literal", cb.getIdentity(),
                     new com.fenterix.sw.elements.Element[] { cd.getIdentity() });
            }
            LiteralDescription ldesc = (LiteralDescription) cd;
            DT dt = Utils.getDTConstant(ldesc);
            // Only xsd:boolean passes; a literal typed xsd:string, for example, still throws even
            // though it is a literal.
            if (!DT.XSD_BOOLEAN.equals(dt)) {
               throw new WrongResourceDefinitionException("Literal description must be boolean", cb.getIdentity(),
                     new com.fenterix.sw.elements.Element[] { ldesc.getIdentity() });
            }
            // A constant value holder gets no special case here, so the context must map every
            // value holder to a Var or this cast fails.
            elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
         }
      }
      if (cb.hasLabel()) {
         ContentHolder label = cb.getOneLabel();
         Object o = pContext.get(label);
         if (o instanceof Value) {
            plainAttribute(pElement, "label", ((ConstantValue) label).getValue());
         } else {
            elMapLookup(pElement, "labelVar", UiTypes.ARTIFACTS, ((Var) pContext.get(label)).getId());
         }
      }
   }

}
