/*
 * Generates an html element whose content is either constant markup placed as element text or a
 * variable bound through the clerzk Html implementation. build is replaced so that the element is
 * a TextElement, which furtherProcess relies on when it casts the element to set its text.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.SimpleXmlFragment;
import com.fenterix.scomp.markup.TextElement;
import com.fenterix.scomp.markup.XmlFragment;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Html;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class HtmlMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "html";
    }

    @Override
    public XmlFragment build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final Element e = new TextElement();
        e.setLocalName(getTag());
        final Component c = (Component) pArtifact;
        e.setId(c.getOneName());
        // The element is registered in the context under the component before attributes are
        // added, so later lookups for this component find it.
        pContext.put(c, e);
        plainAttribute(e, "id", e.getId());
        if (c.hasUserDefinedProperty()) {
            for (UserDefinedProperty udp: c.getUserDefinedProperty()) {
                // User-defined keys listed in INVALID_ATTS are dropped. Every other key is written
                // with its value.
                if (!INVALID_ATTS.contains(udp.getKey())) {
                    plainAttribute(e, udp.getKey(), udp.getOneValue());
                }
            }
        }
        addAttributes(c, e, pContext);
        furtherProcess(e, pArtifact, pContext, pConstantResolver);
        return new SimpleXmlFragment(e);
    }

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final Html h = (Html) pArtifact;
        if (h.hasHtmlProvider()) {
            ContentHolder ch = h.getOneHtmlProvider();
            Object o = pContext.get(ch);
            if (o instanceof Value) {
                // Wrapping in CDATA keeps markup in the constant from being parsed as child
                // elements; for example, <b>x</b> becomes <![CDATA[<b>x</b>]]>.
                String s = String.format("<![CDATA[%s]]>", ((ConstantValue) ch).getValue());
                ((TextElement) pElement).setText(s, false);
            } else {
                // A non-constant provider is referenced as htmlProvider and needs the clerzk Html
                // class to render it.
                elMapLookup(pElement, "htmlProvider", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
                plainAttribute(pElement, "use", com.fenterix.clerzk.misc.Html.class.getName());
            }
        }
    }
}
