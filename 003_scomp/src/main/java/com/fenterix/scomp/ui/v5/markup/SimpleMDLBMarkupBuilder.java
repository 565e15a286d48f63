/*
 * Produces a "listbox" element for a model-driven list box. It overrides build so that renderer
 * bindings taken from the box's children are attached before the id and the other attributes.
 * build scans the children for a list item renderer, registers the element in the context, and
 * writes the id from the component's name plus one user-defined property. It then calls
 * addAttributes and furtherProcess. furtherProcess sets Listbox as the component class and binds
 * the selection capturer when that holds a string or URI literal.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.lb.Listbox;
import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.BasicElement;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.ElementWithChildren;
import com.fenterix.scomp.markup.SimpleXmlFragment;
import com.fenterix.scomp.markup.XmlFragment;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ListItemRenderer;
import com.fenterix.ui.zul.beans.components.ModelDrivenListBox;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

/**
 * only currently works with ModelDrivenListBox, does not use AbstractListBoxMarkupBuilder
 *
 */
public class SimpleMDLBMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "listbox";
    }

    @Override
    public XmlFragment build(final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver)
            throws BuildException {
        // mayHaveChildren returns true, so this always yields an ElementWithChildren.
        Element e = mayHaveChildren() ? new ElementWithChildren() : new BasicElement();

        ModelDrivenListBox lb = (ModelDrivenListBox) pArtifact;

        //if the MDLB has a ListItemRenderer then apply it to the MDLB
        for (final Child c : lb.getChildren().getElements()) {
            // Only the first ListItemRenderer child counts, because the loop breaks after it. A
            // box without one gets neither modelVar nor renderer.
            if (c instanceof ListItemRenderer) {
                ListItemRenderer lir = (ListItemRenderer) c;
                //get in context the Var connected with the modelVar
                elMapLookup(e, "modelVar", UiTypes.ARTIFACTS,
                        ((Var) pContext.get(lir.getOneModelProvider())).getId());
                // Both the renderer's model provider and the renderer itself must already be
                // registered in the context as Vars. modelVar comes from the provider's Var and
                // renderer from the renderer's Var.
                elMapLookup(e, "renderer", UiTypes.ARTIFACTS, ((Var) pContext.get(lir)).getId());
                break;
            }
        }

        e.setLocalName(getTag());
        final Component c = (Component) pArtifact;
        // The id comes from the component's name rather than from identity2name as in the popup
        // builder, and the element is stored in the context right after the id is set.
        e.setId(c.getOneName());
        pContext.put(c, e);
        plainAttribute(e, "id", e.getId());
        //Create attributes from user defined properties
        if (c.hasUserDefinedProperty()) {
            final UserDefinedProperty udp = c.getOneUserDefinedProperty();
            // No key is filtered here, so any user-defined property key, including "tipo", becomes
            // an attribute.
            this.plainAttribute(e, udp.getKey(), udp.getOneValue());
        }
        // add attributes
        this.addAttributes(c, e, pContext);
        //now process with remaining attributes
        furtherProcess(e, pArtifact, pContext, pConstantResolver);
        return new SimpleXmlFragment(e);

    }

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext,
            final ConstantResolver pConstantResolver) throws BuildException {
        ModelDrivenListBox lb = (ModelDrivenListBox) pArtifact;
        // Written before the selection check, so the component class is set even when no selection
        // capturer exists.
        plainAttribute(pElement, "use", Listbox.class.getName());
        if (lb.hasSelectionCapturer()) {
            final ContentHolder ch = lb.getOneSelectionCapturer();
            if (ch.hasContent()) {
                final ContentDescription cd = ch.getOneContent();
                if (cd instanceof LiteralDescription) {
                    final LiteralDescription ldesc = (LiteralDescription) cd;
                    final DT dt = Utils.getDTConstant(ldesc);
                    // Accepted datatypes are XSD_STRING and XSD_ANY_URI. Any other literal type,
                    // or a non-literal description, throws WrongResourceDefinitionException naming
                    // the list box and the offending description.
                    if (DT.XSD_STRING.equals(dt) || DT.XSD_ANY_URI.equals(dt)) {
                        // The selection holder must be registered in the context as a Var.
                        elMapLookup(pElement, "selectionVar", UiTypes.ARTIFACTS,
                                ((Var) pContext.get(ch)).getId());
                    } else {
                        throw new WrongResourceDefinitionException(
                                "Literal description must be string or uri datatype", lb.getIdentity(),
                                new com.fenterix.sw.elements.Element[] { ldesc.getIdentity() });
                    }
                } else {
                    throw new WrongResourceDefinitionException("Content description must be Literal",
                            lb.getIdentity(), new com.fenterix.sw.elements.Element[] { cd.getIdentity() });
                }
            }
        }

    }
}
