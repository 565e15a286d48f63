/*
 * Collects the "readonly" attribute only when the component has it and it is true, so a false
 * readonly state is left out of the markup rather than written.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.ReadonlyStateComponent;

public class ReadOnlyStateAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        ReadonlyStateComponent rsc = (ReadonlyStateComponent) pComponent;

        { // readonly
            if ( rsc.hasReadonly() && rsc.getReadonly() ) {
                pCollector.collect("readonly", rsc.getReadonly());
            }
        }
    }
}
