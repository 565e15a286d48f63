/*
 * Adds the mold attribute when one is set, and the visible attribute only when the component is
 * explicitly hidden.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.AbstractComponent;

/**
 * Covers component mold and visibility attributes.
 *
 */

public class AbstractCompAttBuilder extends AbstractAttBuilder {

  @Override
  protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    throws BuildException {

    AbstractComponent abstractComponent = (AbstractComponent) pComponent;

    // optional attributes
    if (abstractComponent.hasMold()) {
      // Only the first mold value is used.
      pCollector.collect("mold", abstractComponent.getOneMold());
    }
    // visible is written only as false; a true or missing value emits nothing.
    if (abstractComponent.hasVisible() && !abstractComponent.getVisible()) {
      pCollector.collect("visible", abstractComponent.getVisible());
    }
  }
}
