/*
 * Writes the border attribute by translating the component's border value through the border
 * mapping in COMP_ATTRIBUTES.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.BorderComponent;

/**
 * Builder for the Border property for any Component
 *
 */
public class BorderCompAttBuilder extends AbstractAttBuilder {
    
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
        BorderComponent borderComponent = (BorderComponent) pComponent;

        // optional attributes
        if (borderComponent.hasBorder() && COMP_ATTRIBUTES.getBorder().containsKey(borderComponent.getOneBorder())) {
            // This is reached only when the value has an entry in the mapping; an unmapped value
            // produces no attribute and no error.
            pCollector.collect("border", COMP_ATTRIBUTES.getBorder().get(borderComponent.getOneBorder()));
        }
    }
}
