/*
 * Copies the collapsible flag into an attribute whenever the component sets it.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.CollapsibleComponent;

public class CollapsibleCompAttBuilder extends AbstractAttBuilder {

  @Override
  public void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext){
    CollapsibleComponent collapsible = (CollapsibleComponent)pComponent;
    // Both true and false are written; only a missing value is skipped.
    if(collapsible.hasCollapsible())
      pCollector.collect("collapsible", collapsible.getCollapsible());
  }
}
