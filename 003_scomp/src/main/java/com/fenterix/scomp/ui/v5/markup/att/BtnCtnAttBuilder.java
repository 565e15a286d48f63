/*
 * Writes buttonVisible only to switch the button off.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.ButtonContainerComponent;

public class BtnCtnAttBuilder extends AbstractAttBuilder {

  @Override protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
    ButtonContainerComponent bc = (ButtonContainerComponent) pComponent;
    // A true or missing buttonVisible emits nothing; a false one is written as the Value constant
    // for false rather than as a plain Boolean.
    if (bc.hasButtonVisible() && !bc.getOneButtonVisible()) {
      pCollector.collect("buttonVisible", Value.BOOLEAN_FALSE);
    }
  }

}
