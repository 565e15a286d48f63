/*
 * Collects "open" as Boolean.TRUE when an openable component has the property set to true. An
 * absent or false open state adds no attribute, so false is never written to the markup.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.OpenComponent;

public class OpenCompAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
        throws BuildException
    {
        OpenComponent oc = (OpenComponent) pComponent;
        
        { // open
            if ( oc.hasOpen() && oc.getOneOpen() ) {
                pCollector.collect("open", Boolean.TRUE);
            }
        }
    }
}
