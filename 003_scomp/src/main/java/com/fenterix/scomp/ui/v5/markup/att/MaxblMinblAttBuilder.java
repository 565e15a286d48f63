/*
 * Collects four window-state flags, maximizable, minimizable, maximized and minimized, from a
 * component that supports them. Each is collected as Value.BOOLEAN_TRUE only when present and
 * true, so an absent or false flag adds no attribute and false is never written.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.MaximizableMinimizableComponent;

public class MaxblMinblAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        MaximizableMinimizableComponent mm = (MaximizableMinimizableComponent) pComponent;
        
        { // maximizable
            // The has check runs first so getOneMaximizable is read only when the property exists;
            // the other three flags follow the same pattern.
            if ( mm.hasMaximizable() && mm.getOneMaximizable() ) {
                pCollector.collect("maximizable", Value.BOOLEAN_TRUE);
            }
        }
        
        { // minimizable
            if ( mm.hasMinimizable() && mm.getOneMinimizable() ) {
                pCollector.collect("minimizable", Value.BOOLEAN_TRUE);
            }
        }
        
        { // maximized
            if ( mm.hasMaximized() && mm.getOneMaximized() ) {
                pCollector.collect("maximized", Value.BOOLEAN_TRUE);
            }
        }
        
        { // minimized
            if ( mm.hasMinimized() && mm.getOneMinimized() ) {
                pCollector.collect("minimized", Value.BOOLEAN_TRUE);
            }
        }
    }
}
