/*
 * Collects the "orient" attribute by translating the component's orientation through the
 * COMP_ATTRIBUTES orient map. An orientation that is absent or has no entry in that map adds
 * nothing, so only mapped values reach the markup.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.OrientableComponent;

public class OrientableCompAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        OrientableComponent orientable = (OrientableComponent) pComponent;
        
        { // orient
            if ( ( orientable.hasOrient() ) && COMP_ATTRIBUTES.getOrient().containsKey(orientable.getOneOrient()) ) {
                pCollector.collect("orient", COMP_ATTRIBUTES.getOrient().get(orientable.getOneOrient()));
            }
        }
    }
}
