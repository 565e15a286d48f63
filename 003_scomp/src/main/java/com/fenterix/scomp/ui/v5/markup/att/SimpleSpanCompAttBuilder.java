/*
 * Collects the "span" attribute of a simple span component when the model has it, passing the span
 * value through unchanged; otherwise nothing is collected.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.SimpleSpanComponent;

public class SimpleSpanCompAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        SimpleSpanComponent ssc = (SimpleSpanComponent) pComponent;
        
        { // span
            if ( ssc.hasSpan() ) {
                pCollector.collect("span", ssc.getOneSpan());
            }
        }
    }
}
