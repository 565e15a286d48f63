/*
 * Collects the "multiple" attribute of a selection component only when it is present and true, so
 * a false setting is left out of the markup rather than written as false.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.MultipleSelectionComponent;

public class MultipleSelectionAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        MultipleSelectionComponent ms = (MultipleSelectionComponent) pComponent;
        
        { // multiple
            if ( ms.hasMultiple() && ms.getMultiple() ) {
                pCollector.collect("multiple", ms.getMultiple());
            }
        }
    }
}
