/*
 * Collects the href and target attributes of a hyperlink component from its content holders. For
 * each, only a holder whose content is a LiteralDescription is handled; any other content adds
 * nothing. A ConstantValue holder contributes its value directly, while any other holder is
 * resolved through the Context to a Var and collected as an ELMapLookup built from
 * UiTypes.ARTIFACTS and that Var's id. A datatype outside the allowed set raises
 * WrongResourceDefinitionException naming the component and the literal description.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.ELMapLookup;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.Element;
import com.fenterix.ui.zul.beans.components.api.HyperLinkComponent;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class HyperlinkAttBuilder extends AbstractAttBuilder
{
    @Override
    protected void _buildAtts(Component pComponent, final AttributeCollector pCollector, final Context pContext)
        throws BuildException
    {
        HyperLinkComponent h = (HyperLinkComponent) pComponent;

        { // href
            if ( h.hasHref() ) {
                ContentHolder ch = h.getOneHref();
                ContentDescription cd = ch.getOneContent();
                if ( cd instanceof LiteralDescription ) {
                    LiteralDescription ldesc = (LiteralDescription) cd;
                    DT dt = Utils.getDTConstant(ldesc);
                    // href accepts string or anyURI literals, while target below accepts only
                    // string.
                    if ( DT.XSD_STRING.equals(dt) || DT.XSD_ANY_URI.equals(dt) ) {
                        final Object value;
                        if ( ch instanceof ConstantValue ) {
                            value = ((ConstantValue) ch).getValue();
                        } else {
                            // The Context must already hold a Var for this holder; the result is
                            // cast and its id read without any check.
                            value = new ELMapLookup(UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
                        }
                        pCollector.collect("href", value);
                    } else {
                        // The error carries both the component identity and the literal's identity
                        // so the faulty definition can be located.
                        throw new WrongResourceDefinitionException(
                                "Literal description must be string or uri datatype", h.getIdentity(),
                                new Element[] { ldesc.getIdentity() });
                    }
                }
            }
        }

        { // target
            if ( h.hasTarget() ) {
                ContentHolder ch = h.getOneTarget();
                ContentDescription cd = ch.getOneContent();
                if ( cd instanceof LiteralDescription ) {
                    LiteralDescription ldesc = (LiteralDescription) cd;
                    DT dt = Utils.getDTConstant(ldesc);
                    // Unlike href, an anyURI target is rejected with the exception below.
                    if ( DT.XSD_STRING.equals(dt) ) {
                        final Object value;
                        if ( ch instanceof ConstantValue ) {
                            value = ((ConstantValue) ch).getValue();
                        } else {
                            value = new ELMapLookup(UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
                        }
                        pCollector.collect("target", value);
                    } else {
                        throw new WrongResourceDefinitionException("Literal description must be string datatype",
                                h.getIdentity(), new Element[] { ldesc.getIdentity() });
                    }
                }
            }
        }
    }
}
