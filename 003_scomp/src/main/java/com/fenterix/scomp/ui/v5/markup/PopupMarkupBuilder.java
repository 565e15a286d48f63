/*
 * Builds the markup element for a popup component. build creates an element with children tagged
 * "popup", names it from the component's identity and registers it in the context. It then writes
 * the id, one user-defined property and the attributes from addAttributes; furtherProcess adds
 * nothing more.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.ElementWithChildren;
import com.fenterix.scomp.markup.SimpleXmlFragment;
import com.fenterix.scomp.markup.XmlFragment;
import com.fenterix.sw.tools.r2b.RdfBean;

public class PopupMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "popup";
    }

    @Override
    public XmlFragment build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver)
            throws BuildException {
        // The element always allows children here; build creates it directly and does not consult
        // mayHaveChildren.
        Element e = new ElementWithChildren();
        e.setLocalName(getTag());
        final Component c = (Component) pArtifact;

        e.setId(Utils.identity2name(c));
        // The element is stored in the context under its component before any attributes are
        // written, so later lookups keyed by this component find it.
        pContext.put(c, e);
        plainAttribute(e, "id", e.getId());
        // Only the single property returned by getOneUserDefinedProperty is written here, with its
        // key as the attribute name.
        if (c.hasUserDefinedProperty()) {
            final UserDefinedProperty udp = c.getOneUserDefinedProperty();
            // A property keyed "tipo" is skipped and does not become an attribute.
            if (!(udp.getKey().equals("tipo"))) {
                this.plainAttribute(e, udp.getKey(), udp.getOneValue());
            }
        }
        // add attributes
        this.addAttributes(c, e, pContext);
        furtherProcess(e, pArtifact, pContext, pConstantResolver);
        return new SimpleXmlFragment(e);

    }

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        // Does nothing; build has already written the id, the user-defined property and the
        // attributes from addAttributes.
        return;
    }
}
