/*
 * Writes the four collapse margins of a border layout side and its splittable flag, each only when
 * present.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.BorderLayoutSideComponent;

/**
 * Builder for the Border Layout Sides attributes
 */
public class BorderLayoutSideAttBuilder extends AbstractAttBuilder {
    
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
        BorderLayoutSideComponent borderLayoutSide = (BorderLayoutSideComponent) pComponent;

        // The collapse margins are written under names such as bottomCollapsibleMargin, so each
        // attribute name differs from the getter it comes from.
        if (borderLayoutSide.hasBottomCollapseMargin()) {
            pCollector.collect("bottomCollapsibleMargin", borderLayoutSide.getOneBottomCollapseMargin());
        }

        if (borderLayoutSide.hasLeftCollapseMargin()) {
            pCollector.collect("leftCollapsibleMargin", borderLayoutSide.getOneLeftCollapseMargin());
        }

        if (borderLayoutSide.hasRightCollapseMargin()) {
            pCollector.collect("rightCollapsibleMargin", borderLayoutSide.getOneRightCollapseMargin());
        }

        if (borderLayoutSide.hasTopCollapseMargin()) {
            pCollector.collect("topCollapsibleMargin", borderLayoutSide.getOneTopCollapseMargin());
        }

        // splittable is written whether it is true or false; only a missing value is skipped.
        if (borderLayoutSide.hasSplittable()) {
            pCollector.collect("splittable", borderLayoutSide.getSplittable());
        }
    }
}
