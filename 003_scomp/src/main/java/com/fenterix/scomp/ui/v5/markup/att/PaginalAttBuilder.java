/*
 * Collects the "paginal" attribute as the id of the markup Element that the Context holds for the
 * component's paginal reference.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.PaginalComponent;

public class PaginalAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
        throws BuildException
    {
        PaginalComponent pac = (PaginalComponent) pComponent;
        
        { // paginal
            if ( pac.hasPaginal() ) {
                // The Context must already map the referenced component to a markup Element; the
                // cast and getId use that result without a check.
                Element paginal = (Element) pContext.get(pac.getOnePaginal());
                pCollector.collect("paginal", paginal.getId());
            }
        }
    }
}
