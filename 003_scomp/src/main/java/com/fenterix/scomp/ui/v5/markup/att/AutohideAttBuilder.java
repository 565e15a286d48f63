/*
 * Copies the autohide flag into an attribute whenever the component sets it.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.AutohideComponent;

public class AutohideAttBuilder extends AbstractAttBuilder {

  @Override
  protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
  {

    AutohideComponent autohide = (AutohideComponent) pComponent;

    // Unlike autodrop, both true and false are written; only a missing value is skipped.
    if (autohide.hasAutohide() ) {
      pCollector.collect("autohide", autohide.getAutohide());
    }
  }

}
