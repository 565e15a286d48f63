/*
 * Copies the border layout settings into attributes of the same names, each only when the
 * component has it: autoscroll, flex and the margin on each side.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.BorderLayoutComponent;

/**
 * Builder for the Border Layout attributes
 *
 */
public class BorderLayoutAttBuilder extends AbstractAttBuilder {
    
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext) {
        // The cast throws ClassCastException if the component is not a border layout component.
        BorderLayoutComponent borderLayout = (BorderLayoutComponent) pComponent;
              
        // Each setting is checked independently, so a missing one is skipped without affecting the
        // others.
        if (borderLayout.hasAutoscroll()) {
            pCollector.collect("autoscroll", borderLayout.getAutoscroll());
        }
        
        if (borderLayout.hasBottomMargin()) {
            // Margins and flex use the first value only, while autoscroll is written whether it is
            // true or false.
            pCollector.collect("bottomMargin", borderLayout.getOneBottomMargin());
        }
        
        if (borderLayout.hasFlex()) {
            pCollector.collect("flex", borderLayout.getOneFlex());
        }
        
        if (borderLayout.hasLeftMargin()) {
            pCollector.collect("leftMargin", borderLayout.getOneLeftMargin());
        }
        
        if (borderLayout.hasRightMargin()) {
            pCollector.collect("rightMargin", borderLayout.getOneRightMargin());
        }
        
        if (borderLayout.hasTopMargin()) {
            pCollector.collect("topMargin", borderLayout.getOneTopMargin());
        }
    }
}
