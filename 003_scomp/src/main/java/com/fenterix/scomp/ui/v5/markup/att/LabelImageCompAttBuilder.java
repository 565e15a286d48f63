/*
 * Collects the "image" attribute of a label-image component from its image provider. A
 * ConstantValue provider gives its value directly. Any other provider must describe literal
 * content: a missing or non-literal description raises WrongResourceDefinitionException, a string
 * or anyURI literal throws UnsupportedOperationException, and any other datatype is logged as
 * ignored without collecting anything.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.sw.elements.Element;
import com.fenterix.ui.zul.beans.components.api.LabelImageComponent;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LabelImageCompAttBuilder extends AbstractAttBuilder
{
    private static final Logger LOG = LoggerFactory.getLogger(LabelImageCompAttBuilder.class);
    
    @Override
    protected void _buildAtts(Component pComponent, AttributeCollector pCollector, Context pContext)
        throws BuildException
    {
        LabelImageComponent lic = (LabelImageComponent) pComponent;

        // No provider means no image attribute and no checks at all.
        if ( !lic.hasImageProvider() ) {
            return;
        }

        ContentHolder imageProvider = lic.getOneImageProvider();

        if ( imageProvider instanceof ConstantValue ) {

            pCollector.collect("image", ((ConstantValue) imageProvider).getValue());

        } else {

            ContentDescription content = imageProvider.getOneContent();
            // A holder without content has no description to name, so the error carries only the
            // provider identity and an empty element array.
            if ( content == null ) {
                throw new WrongResourceDefinitionException(
                        "Image providers does not display any content description", imageProvider
                                .getIdentity(), new Element[0]);
            }
            if ( !(content instanceof LiteralDescription) ) {
                throw new WrongResourceDefinitionException("Image providers must display literal content",
                        imageProvider.getIdentity(), new Element[] { content.getIdentity() });
            }

            LiteralDescription ldesc = (LiteralDescription) content;

            // String and URI datatypes fall into the unsupported branch; every other datatype
            // reaches default, which only warns and collects nothing.
            switch ( Utils.getDTConstant(ldesc) ) {
            case XSD_STRING:
            case XSD_ANY_URI:
                // string or URI image content is not supported
                throw new UnsupportedOperationException();

            default:
                LOG.warn("Direct image content provider {} will be ignored", imageProvider.getIdentity());
            }
        }
    }
}
