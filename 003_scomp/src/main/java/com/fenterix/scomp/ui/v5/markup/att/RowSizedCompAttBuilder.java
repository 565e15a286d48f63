/*
 * Collects the "rows" attribute of a row-sized component when the model has it, passing the row
 * count through unchanged; without the property nothing is collected.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.RowsSizedComponent;

public class RowSizedCompAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        RowsSizedComponent rowsSized = (RowsSizedComponent) pComponent;
        
        { // rows
            if ( rowsSized.hasRows() ) {
                pCollector.collect("rows", rowsSized.getOneRows());
            }
        }
    }
}
