/*
 * Copies the component's first closable value into the closable attribute whenever one is set.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.ClosableComponent;

/**
 * Builder for the closable property for any component.
 */
public class ClosableCompAttBuilder extends AbstractAttBuilder {

  @Override protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
    ClosableComponent closable = (ClosableComponent)pComponent;
    // The value is not filtered, so a false closable is written too; only a missing one is
    // skipped.
    if(closable.hasClosable())
      pCollector.collect("closable", closable.getOneClosable());
  }
}
