/*
 * Emits the description attribute of a combo item when its item description is a literal typed as
 * string or URI and the context maps the description's holder to a Value. Any other literal
 * datatype raises an error that names both the item and the literal.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.Element;
import com.fenterix.ui.zul.beans.components.AbstractComboItem;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

/**
 * Builder for the 'description' attribute of a combo item.
 * A literal item description must be of string or uri datatype.
 *
 */

public class AbstractComboItemAttBuilder extends AbstractAttBuilder {
  @Override  
  protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    throws BuildException {

    AbstractComboItem aci = (AbstractComboItem) pComponent;

    if (aci.hasItemDescription()) {
      final ContentHolder ch = aci.getOneItemDescription();
      final ContentDescription cd = ch.getOneContent();
      // Descriptions that are not literals are skipped and produce neither an attribute nor an
      // error.
      if (cd instanceof LiteralDescription) {
        final LiteralDescription ldesc = (LiteralDescription) cd;

        final DT dt = Utils.getDTConstant(ldesc);
        // For example, a literal typed as integer fails here, before the context is consulted at
        // all.
        if (!DT.XSD_STRING.equals(dt) && !DT.XSD_ANY_URI.equals(dt)) {
          throw new WrongResourceDefinitionException(
              "Literal description must be string or uri datatype", aci.getIdentity(),
              new Element[] { ldesc.getIdentity() });
        }

        // The context entry is looked up by the content holder, not by the literal; when it is
        // absent or is not a Value, no attribute is written.
        final Object contextValue = pContext.get(ch);
        if (contextValue instanceof Value) {
          pCollector.collect("description", ((ConstantValue) ch).getValue());
        }
      }
    }
  }
}
