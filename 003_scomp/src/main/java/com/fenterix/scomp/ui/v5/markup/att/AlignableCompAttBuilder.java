/*
 * Writes the align attribute by translating the component's align value through the align mapping
 * in COMP_ATTRIBUTES.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.AlignableComponent;

/**
 * Builder for the 'align' attribute of alignable components.
 * 
 *
 */
public class AlignableCompAttBuilder extends AbstractAttBuilder {

    @Override
    protected void _buildAtts(Component pComponent, final AttributeCollector pCollector, Context pContext)  {

        AlignableComponent alignable = (AlignableComponent) pComponent;
        
        // A value with no entry in the mapping is dropped silently instead of being written as
        // given.
        if(alignable.hasAlign() && COMP_ATTRIBUTES.getAlign().containsKey(alignable.getOneAlign())){
            pCollector.collect("align", COMP_ATTRIBUTES.getAlign().get(alignable.getOneAlign()));
        }
    }
}
