/*
 * Adds a checked attribute holding Boolean.TRUE only when the component is checked.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.CheckedStateComponent;

/**
 * Builder for the 'checked' property for Components with a checked state.
 * 
 *
 */
public class CheckedStateAttBuilder extends AbstractAttBuilder {

  @Override protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
    CheckedStateComponent csc = (CheckedStateComponent) pComponent;
    
    // A false or missing checked value writes nothing, so only the value true is ever collected.
    if (csc.hasChecked() && csc.getChecked()) {
      pCollector.collect("checked", Boolean.TRUE);
    }
  }
}
