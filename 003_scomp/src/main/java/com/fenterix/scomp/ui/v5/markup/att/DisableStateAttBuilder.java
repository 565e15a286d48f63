/*
 * Adds a disabled attribute holding Boolean.TRUE only when the component is disabled.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.DisableStateComponent;

/**
 * Attribute builder for disabled state attributes of components.
 * 
 *
 */
public class DisableStateAttBuilder extends AbstractAttBuilder {

  @Override
  protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
    DisableStateComponent disableState = (DisableStateComponent) pComponent;
    // A false or missing disabled value writes nothing, so an enabled component gets no attribute.
    if (disableState.hasDisabled() && disableState.getDisabled()) {
      pCollector.collect("disabled", Boolean.TRUE);
    }
  }
}
