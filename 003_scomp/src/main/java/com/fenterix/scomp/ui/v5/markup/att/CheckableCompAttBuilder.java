/*
 * Adds a checkable attribute holding Boolean.TRUE only when the component is checkable.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.CheckableComponent;

/**
 * Builder for the 'checkable' property for any component.
 * 
 *
 */
public class CheckableCompAttBuilder extends AbstractAttBuilder {
  
  @Override protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
    CheckableComponent csc = (CheckableComponent) pComponent;
    
    // A false or missing checkable writes nothing, and passing the constant matches the getter
    // here because the condition already requires true.
    if (csc.hasCheckable() && csc.getCheckable()) {
      pCollector.collect("checkable", Boolean.TRUE);
    }
  }
}
