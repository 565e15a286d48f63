/*
 * Turns a ComboBox artifact into attributes on a combobox tag that may hold children. The use
 * attribute is always set to the Combo class first. A value holder with content must carry a
 * literal of datatype xsd:string or xsd:anyURI. It is always bound through selectionVar and never
 * written as a constant. addAttributes then writes autocomplete only when it is true, and
 * emptyStringEqualsNull only when it is false.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tb.Combo;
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
import com.fenterix.ui.zul.beans.components.ComboBox;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

/**
 * scomp markup builder for combobox controls.
 */
public class ComboBoxMarkupBuilder extends ZulCompBuilder {

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#mayHaveChildren()
    */
   @Override
   protected boolean mayHaveChildren() {
      return true;
   }

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#getTag()
    */
   @Override
   protected String getTag() {
      return "combobox";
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
      ComboBox combo = (ComboBox) pArtifact;

      plainAttribute(pElement, "use", Combo.class.getName());
      if (combo.hasValue()) {
         ContentHolder ch = combo.getOneValue();
         if (ch.hasContent()) {
            ContentDescription cd = ch.getOneContent();
            if (!(cd instanceof LiteralDescription)) {
               throw new WrongResourceDefinitionException("Content description must be Literal", combo
                     .getIdentity(), new com.fenterix.sw.elements.Element[] { cd.getIdentity() });
            }
            LiteralDescription ldesc = (LiteralDescription) cd;
            DT dt = Utils.getDTConstant(ldesc);
            // Either datatype passes; a literal typed xsd:boolean, for example, fails both
            // comparisons and throws.
            if (!DT.XSD_STRING.equals(dt) && !DT.XSD_ANY_URI.equals(dt)) {
               throw new WrongResourceDefinitionException("Literal description must be string or uri datatype",
                     combo.getIdentity(), new com.fenterix.sw.elements.Element[] { ldesc.getIdentity() });
            }
            // The context must map the holder to a Var, even when the holder is a constant, or
            // this cast fails.
            elMapLookup(pElement, "selectionVar", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
         }
      }
      // This runs whether or not a value was present, and always after the value handling.
      addAttributes(combo, pElement);
   }

   /**
    * Add attribute list to the element
    * 
    * @param cb
    *           combo box
    * @param pE
    *           element
    */
   private void addAttributes(ComboBox cb, Element pE) {
      // The flag is written only when it is present and true, which gives autocomplete="true"; a
      // false or absent flag writes nothing.
      if (cb.hasAutocomplete() && cb.getAutocomplete()) {
         plainAttribute(pE, "autocomplete", cb.getAutocomplete().toString());
      }
      // The rule is the reverse of autocomplete: only an explicit false is written, as the string
      // form of Value.BOOLEAN_FALSE, while true or absent writes nothing.
      if (cb.hasEmptyStringEqualsNull() && !cb.getEmptyStringEqualsNull()) {
         plainAttribute(pE, "emptyStringEqualsNull", Value.BOOLEAN_FALSE.toString());
      }
   }
}
