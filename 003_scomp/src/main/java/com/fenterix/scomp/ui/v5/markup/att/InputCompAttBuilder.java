/*
 * Collects the cols and inplace attributes of an input component, each only when the model has the
 * property.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.InputComponent;

public class InputCompAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        InputComponent ic = (InputComponent) pComponent;
        
        { // cols
            if ( ic.hasCols() ) {
                pCollector.collect("cols", ic.getOneCols());
            }
        }
        
        { // inplace
            // inplace is collected only when present and true, so a false value leaves the
            // attribute out rather than writing false.
            if ( ic.hasInplace() && ic.getInplace() ) {
                pCollector.collect( "inplace", ic.getInplace());
            }
        }
    }
}
