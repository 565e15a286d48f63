/*
 * Writes the dir attribute by translating the component's direction through the direction mapping
 * in COMP_ATTRIBUTES.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.DirectionalComponent;

/**
 * Builder for the "dir" property of a Directional component
 * 
 */
public class DirectionalCompAttBuilder extends AbstractAttBuilder {
  @Override
  protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
    DirectionalComponent directional = (DirectionalComponent) pComponent;
    
    // A direction with no entry in the mapping is dropped without an attribute or an error.
    if (directional.hasDir() && COMP_ATTRIBUTES.getDirection().containsKey(directional.getOneDir())) {
      pCollector.collect("dir", COMP_ATTRIBUTES.getDirection().get(directional.getOneDir()));
    }
  }
}
