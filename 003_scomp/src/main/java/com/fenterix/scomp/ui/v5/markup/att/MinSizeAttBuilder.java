/*
 * Collects the minheight and minwidth attributes of a component with minimum sizes, each only when
 * present. The values are passed on as returned, unlike the measures in HtmlAttBuilder, which get
 * a unit suffix.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.MinSizeComponent;

public class MinSizeAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        MinSizeComponent ms = (MinSizeComponent) pComponent;

        { // minHeight
            if ( ms.hasMinHeight() ) {
                pCollector.collect("minheight", ms.getOneMinHeight());
            }
        }

        { // minWidth
            if ( ms.hasMinWidth() ) {
                pCollector.collect("minwidth", ms.getOneMinWidth());
            }
        }
    }
}
