/*
 * Builds a childless ZUL toolbarbutton element whose label is either a literal constant or a
 * runtime lookup of a variable. Only the variable case switches the component to the custom
 * toolbar button class, because that class is what reads the labelVar lookup.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.ToolBarButton;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class ToolBarButtonMarkupBuilder extends ZulCompBuilder {

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
            throws BuildException {
        // The cast assumes a ToolBarButton bean, so any other artifact type fails here with
        // ClassCastException.
        ToolBarButton toolBarButton = (ToolBarButton)pArtifact;
        
        if( toolBarButton.hasLabel() ) {
            ContentHolder ch = toolBarButton.getOneLabel();
            Object o = pContext.get( ch );
            // The test is made on what the context maps the holder to, while the literal text is
            // read from the holder itself cast to ConstantValue.
            if( o instanceof Value ) {
                // If label has constant value, directly use it in attribute
                plainAttribute(pElement, "label", ((ConstantValue)ch).getValue());
            }
            else {
                // If label has linked "Variable", use element reference to access it on runtime
                super.plainAttribute(pElement, "use", com.fenterix.clerzk.button.ToolBarButton.class.getName());
                // Unlike TabMarkupBuilder, the use attribute is set only for variable labels, so a
                // constant label gets no use attribute at all.
                super.elMapLookup(pElement, "labelVar", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
            }
        }
    }

    @Override
    protected String getTag() {
        return "toolbarbutton";
    }

    @Override
    protected boolean mayHaveChildren() {
        // A toolbar button takes no child markup.
        return false;
    }
}
