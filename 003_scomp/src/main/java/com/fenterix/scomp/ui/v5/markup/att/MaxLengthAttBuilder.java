/*
 * Copies the maximum length of a maxlength component into the "maxlength" attribute when the model
 * has it, passing the value through unchanged; otherwise nothing is collected.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.MaxlengthComponent;

public class MaxLengthAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        MaxlengthComponent max = (MaxlengthComponent) pComponent;

        { // maxLength
            if ( max.hasMaxLength() ) {
                pCollector.collect("maxlength", max.getOneMaxLength());
            }
        }
    }
}
