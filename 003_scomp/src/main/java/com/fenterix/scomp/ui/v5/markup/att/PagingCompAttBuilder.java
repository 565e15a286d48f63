/*
 * Collects the "pageSize" attribute of a paging component when the model has it, passing the value
 * through unchanged; without the property no attribute is added.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.PagingComponent;

public class PagingCompAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        PagingComponent paging = (PagingComponent) pComponent;
        
        { // pageSize
            if ( paging.hasPageSize() ) {
                pCollector.collect("pageSize", paging.getOnePageSize());
            }
        }
    }
}
