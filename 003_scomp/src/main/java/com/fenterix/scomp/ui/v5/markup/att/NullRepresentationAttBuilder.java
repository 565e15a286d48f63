/*
 * Collects the "nullValueRepresentation" attribute of a component that can represent null values,
 * passing the model's value through unchanged when the property is present and collecting nothing
 * otherwise.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.NullRepresentableComponent;

public class NullRepresentationAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        NullRepresentableComponent nr = (NullRepresentableComponent) pComponent;

        { // nullRepresentation
            if ( nr.hasNullValueRepresentation() ) {
                pCollector.collect("nullValueRepresentation", nr.getOneNullValueRepresentation());
            }
        }
    }
}
