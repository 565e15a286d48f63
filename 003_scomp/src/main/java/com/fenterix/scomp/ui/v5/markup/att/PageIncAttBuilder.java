/*
 * Collects the "pageIncrement" attribute of a page-incrementer component when the model has it,
 * passing the value through unchanged; without the property nothing is collected.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.PageIncrementerComponent;

public class PageIncAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        PageIncrementerComponent pi = (PageIncrementerComponent) pComponent;
        
        { // pageIncrement
            if ( pi.hasPageIncrement() ) {
                pCollector.collect("pageIncrement", pi.getOnePageIncrement());
            }
        }
    }
}
