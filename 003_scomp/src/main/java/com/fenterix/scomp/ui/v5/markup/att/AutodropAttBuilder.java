/*
 * Adds the autodrop attribute only when the component sets it to true.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.AutodropComponent;

public class AutodropAttBuilder extends AbstractAttBuilder {

  @Override
  protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
  {

    AutodropComponent autodrop = (AutodropComponent) pComponent;

    // A false or missing autodrop emits no attribute, so only the value true ever reaches the
    // collector.
    if (autodrop.hasAutodrop() && autodrop.getAutodrop()) {
      pCollector.collect("autodrop", autodrop.getAutodrop());
    }
  }

}
