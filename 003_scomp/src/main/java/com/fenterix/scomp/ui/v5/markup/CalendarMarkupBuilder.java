/*
 * Turns a Calendar artifact into attributes on a calendar tag that never takes children. Only a
 * value holder with content is used. Its description must be a literal whose datatype is xsd:date
 * or xsd:dateTime; otherwise a WrongResourceDefinitionException carries the calendar and the
 * offending description identities. A ConstantValue holder is written directly as the value
 * attribute. Any other holder sets the component class through the use attribute and binds var
 * through elMapLookup on the Var the context holds for it.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Calendar;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

/**
 * scomp markup builder for calendar controls.
 */
public class CalendarMarkupBuilder extends ZulCompBuilder {

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#furtherProcess(com.fenterix.scomp.markup.Element,
    * com.fenterix.sw.tools.r2b.RdfBean, com.fenterix.scomp.gen.Context,
    * com.fenterix.scomp.gen.ConstantResolver)
    */
   @Override
   protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
         final ConstantResolver pConstantResolver) throws BuildException {
      Calendar calendar = (Calendar) pArtifact;
      // Without a value, or with a value holder that has no content, the element gets no value,
      // use or var attribute.
      if (calendar.hasValue()) {
         ContentHolder ch = calendar.getOneValue();
         if (ch.hasContent()) {
            ContentDescription cd = ch.getOneContent();
            if (!(cd instanceof LiteralDescription)) {
               throw new WrongResourceDefinitionException("Content description must be Literal", calendar
                     .getIdentity(), new com.fenterix.sw.elements.Element[] { cd.getIdentity() });
            }
            LiteralDescription ldesc = (LiteralDescription) cd;
            DT dt = Utils.getDTConstant(ldesc);
            // It throws only when both comparisons fail, so a literal typed xsd:date or
            // xsd:dateTime is accepted.
            if (!DT.XSD_DATE.equals(dt) && !DT.XSD_DATE_TIME.equals(dt)) {
               throw new WrongResourceDefinitionException("Literal description must be date or datetime datatype",
                     calendar.getIdentity(), new com.fenterix.sw.elements.Element[] { ldesc.getIdentity() });
            }
            // Here the holder's own type decides between constant and variable, not what the
            // context maps it to.
            if (ch instanceof ConstantValue) {
               plainAttribute(pElement, "value", ((ConstantValue) ch).getValue());
            } else {
               plainAttribute(pElement, "use", com.fenterix.clerzk.tb.Calendar.class.getName());
               // The context must map a non-constant holder to a Var; any other entry makes this
               // cast throw a ClassCastException.
               elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
            }
         }
      }
   }

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#getTag()
    */
   @Override
   protected String getTag() {
      return "calendar";
   }

   /*
    * (non-Javadoc)
    * @see com.fenterix.scomp.ui.v5.markup.ZulCompBuilder#mayHaveChildren()
    */
   @Override
   protected boolean mayHaveChildren() {
      return false;
   }

}
