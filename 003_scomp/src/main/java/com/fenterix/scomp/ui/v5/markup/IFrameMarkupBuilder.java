/*
 * Generates a childless iframe element from an IFrame definition, binding its source as a literal
 * URL, as a variable holding one, or as an object variable holding the content itself. The content
 * description decides the branch: a literal of string or anyURI datatype gives src, an object
 * description gives content, and any other kind is rejected. Whenever a variable is used, the
 * clerzk Iframe implementation is selected through the use attribute. A scrolling setting is
 * translated through a fixed enum-to-text table.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.misc.Iframe;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.IFrame;
import com.fenterix.ui.zul.beans.components.ScrollingTypeEnum;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;
import com.fenterix.var.beans.ObjectDescription;

import java.util.EnumMap;

public class IFrameMarkupBuilder extends ZulCompBuilder {

    /**
     * Maps each supported scrolling value to its attribute text. It is filled once in the
     * constructor and only read afterwards.
     */
    private EnumMap<ScrollingTypeEnum, String> _scrolling = new EnumMap<ScrollingTypeEnum, String>(ScrollingTypeEnum.class);

    public IFrameMarkupBuilder() {
        setScrolling(_scrolling);
    }

    private void setScrolling(EnumMap<ScrollingTypeEnum, String> pScrolling) {
        pScrolling.put(ScrollingTypeEnum.AUTO, "auto");
        pScrolling.put(ScrollingTypeEnum.FALSE, "false");
        pScrolling.put(ScrollingTypeEnum.TRUE, "true");
    }

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "iframe";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        final IFrame iframe = (IFrame) pArtifact;
        if (iframe.hasBinContentProvider()) {
            final ContentHolder binContentProvider = iframe.getOneBinContentProvider();
            if (binContentProvider.hasContent()) {
                final ContentDescription cd = binContentProvider.getOneContent();
                if (cd instanceof LiteralDescription) {
                    final LiteralDescription ldesc = (LiteralDescription) cd;
                    // The literal's datatype decides whether it is accepted; string and anyURI
                    // both end up as a src value.
                    DT dt = Utils.getDTConstant(ldesc);
                    switch (dt) {
                        case XSD_STRING:
                        case XSD_ANY_URI:
                            // A constant provider writes its value directly as src. Otherwise the
                            // variable is looked up, and the custom Iframe class is needed to
                            // resolve it.
                            if (binContentProvider instanceof ConstantValue) {
                                plainAttribute(pElement, "src", ((ConstantValue) binContentProvider).getValue());
                            } else {
                                elMapLookup(pElement, "src", UiTypes.ARTIFACTS, ((Var) pContext.get(binContentProvider)).getId());
                                plainAttribute(pElement, "use", "com.fenterix.clerzk.misc.Iframe");
                            }
                            break;
                        default:
                            throw new WrongResourceDefinitionException("Literal description must be string or uri datatype", iframe.getIdentity(), new com.fenterix.sw.elements.Element[]{ldesc.getIdentity()});
                    }
                } else if (cd instanceof ObjectDescription) {
                    elMapLookup(pElement, "content", UiTypes.ARTIFACTS, ((Var) pContext.get(binContentProvider)).getId());
                    plainAttribute(pElement, "use", Iframe.class.getName());
                } else {
                    throw new WrongResourceDefinitionException("Content description must be Literal", iframe.getIdentity(), new com.fenterix.sw.elements.Element[]{cd.getIdentity()});
                }
            }
        }
        // The scrolling value is read without a presence check. A value missing from the table,
        // including null since EnumMap never holds a null key, adds no attribute.
        if (_scrolling.containsKey(iframe.getOneScrolling())) {
            plainAttribute(pElement, "scrolling", _scrolling.get(iframe.getOneScrolling()));
        }
    }
}
