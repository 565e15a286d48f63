/*
 * Collects the "selected" attribute of a selectable component whenever the property is present,
 * passing on whatever getSelect returns without the true-only filter the flag builders use.
 * TabPanel components are skipped before the cast, so they never get the attribute.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.TabPanel;
import com.fenterix.ui.zul.beans.components.api.SelectionableComponent;

public class SelectionableCompAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {

        // tab panels get no "selected" attribute
        if ( !(pComponent instanceof TabPanel) ) {

            SelectionableComponent selectionable = (SelectionableComponent) pComponent;

            if ( selectionable.hasSelect() ) {
                pCollector.collect("selected", selectionable.getSelect());
            }
        }
    }
}
