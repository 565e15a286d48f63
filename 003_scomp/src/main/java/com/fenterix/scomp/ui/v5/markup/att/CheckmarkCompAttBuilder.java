/*
 * Adds a checkmark attribute, as the Value constant for true, only when the component enables the
 * checkmark.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.CheckmarkComponent;

public class CheckmarkCompAttBuilder extends AbstractAttBuilder {
  
  @Override protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
    CheckmarkComponent cmc = (CheckmarkComponent) pComponent;
    // A false or missing checkmark emits no attribute.
    if (cmc.hasCheckmark() && cmc.getCheckmark()) {
      pCollector.collect("checkmark", Value.BOOLEAN_TRUE);
    }
  }
  
}
