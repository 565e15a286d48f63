/*
 * Collects the "src" attribute of an image content component from its image provider. Without a
 * provider nothing is collected; a ConstantValue provider contributes its value, and any other
 * provider kind throws UnsupportedOperationException.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.ImageContentComponent;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class ImageContentCompAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
    {
        ImageContentComponent icc = (ImageContentComponent) pComponent;
        
        if ( !icc.hasImageProvider() ) {
            return;
        }
        
        ContentHolder imageProvider = icc.getOneImageProvider();
        
        // Only constant providers are handled here.
        if ( imageProvider instanceof ConstantValue ) {
            
            pCollector.collect("src", ((ConstantValue) imageProvider).getValue());
            
        } else {
            
            throw new UnsupportedOperationException();
        }
    }
}
