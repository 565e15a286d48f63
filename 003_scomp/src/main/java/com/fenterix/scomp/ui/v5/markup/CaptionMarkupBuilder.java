/*
 * Turns a Caption artifact into attributes on a caption tag that may hold children. If the context
 * maps the label to a Value, the label is written as a plain label attribute. Any other label sets
 * the component class via use and binds labelVar through elMapLookup on the context's Var.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Caption;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

/**
 * scomp markup builder for caption controls.
 */
public class CaptionMarkupBuilder extends ZulCompBuilder {

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#furtherProcess(com.fenterix.scomp.markup.Element,
    * com.fenterix.sw.tools.r2b.RdfBean, com.fenterix.scomp.gen.Context,
    * com.fenterix.scomp.gen.ConstantResolver)
    */
   @Override
   protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
         final ConstantResolver pConstantResolver) throws BuildException {
      Caption caption = (Caption) pArtifact;
      if (caption.hasLabel()) {
         ContentHolder ch = caption.getOneLabel();
         Object o = pContext.get(ch);
         // The test is on the context entry, but the text is read from the holder itself. So a
         // Value entry requires the holder to be a ConstantValue, or the cast fails.
         if (o instanceof Value) {
            plainAttribute(pElement, "label", ((ConstantValue) ch).getValue());
         } else {
            plainAttribute(pElement, "use", com.fenterix.clerzk.caption.Caption.class.getName());
            // This reads the same context entry as o, which must be a Var at this point.
            elMapLookup(pElement, "labelVar", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
         }
      }
   }

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#getTag()
    */
   @Override
   protected String getTag() {
      return "caption";
   }

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#mayHaveChildren()
    */
   @Override
   protected boolean mayHaveChildren() {
      return true;
   }
}
