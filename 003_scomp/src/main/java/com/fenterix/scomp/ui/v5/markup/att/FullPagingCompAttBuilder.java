/*
 * Writes autopaging when paging is switched on, and pagingPosition when the component's position
 * has a mapping in COMP_ATTRIBUTES.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.FullPagingComponent;

/**
 * Attributes for full paging
 * 
 *
 */
public class FullPagingCompAttBuilder extends AbstractAttBuilder {
  @Override
  protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
    FullPagingComponent fullPaging = (FullPagingComponent) pComponent;
    
    // The attribute name is all lowercase, autopaging; a false or missing value writes nothing.
    if (fullPaging.hasAutoPaging() && fullPaging.getAutoPaging()) {
      pCollector.collect("autopaging", Boolean.TRUE);
    }
    // An unmapped paging position is dropped without an attribute or an error.
    if (fullPaging.hasPagingPosition() && COMP_ATTRIBUTES.getPagingPosition().containsKey(fullPaging.getOnePagingPosition())) {
      pCollector.collect("pagingPosition", COMP_ATTRIBUTES.getPagingPosition().get(fullPaging.getOnePagingPosition()));
    }
  }
}
