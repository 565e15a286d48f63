/*
 * Turns a ColorBox artifact into attributes on a colorbox tag without children. A value holder
 * with content must carry a literal description; otherwise a WrongResourceDefinitionException
 * names the colorbox and the description. No datatype is checked. A ConstantValue holder is
 * written as value; any other holder binds var through elMapLookup and sets use to the Colorbox
 * class.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.colorbox.Colorbox;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ColorBox;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

/**
 * scomp markup builder for colorbox controls.
 */
public class ColorboxMarkupBuilder extends ZulCompBuilder {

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
      return "colorbox";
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
      ColorBox colorBox = (ColorBox) pArtifact;
      // A missing value, or a holder without content, leaves the tag with no value, var or use
      // attribute, so use is set only in the variable case.
      if (colorBox.hasValue()) {
         ContentHolder ch = colorBox.getOneValue();
         if (ch.hasContent()) {
            ContentDescription cd = ch.getOneContent();
            if (!(cd instanceof LiteralDescription)) {
               throw new WrongResourceDefinitionException("Content description must be Literal", colorBox
                     .getIdentity(), new com.fenterix.sw.elements.Element[] { cd.getIdentity() });
            }
            // The branch depends on the holder's type. The literal's datatype is never read, so a
            // literal of any type reaches here.
            if (ch instanceof ConstantValue) {
               plainAttribute(pElement, "value", ((ConstantValue) ch).getValue());
            } else {
               // The context must map this holder to a Var. The lookup is written before use, the
               // reverse of the calendar builder's order.
               elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
               plainAttribute(pElement, "use", Colorbox.class.getName());
            }
         }
      }
   }
}
