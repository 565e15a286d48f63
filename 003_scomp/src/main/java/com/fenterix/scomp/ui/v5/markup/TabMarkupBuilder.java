/*
 * Builds a ZUL tab element whose label is either a literal or a runtime lookup of its variable,
 * and marks any labelled tab to use the custom tab class. Every tab, with or without a label, also
 * gets a client-side onClick handler (the w prefix is bound to "client" on the zk root built by
 * WindowMarkupBuilder). The handler focuses the __focusOwner of the tab's linked panel if one is
 * set, the same field the window's setVisible override reads.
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
import com.fenterix.ui.zul.beans.components.Tab;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class TabMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "tab";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        
        // The cast assumes the caller passes a Tab bean; any other bean type throws
        // ClassCastException here.
        Tab tab = (Tab)pArtifact;
        
        if( tab.hasLabel() ) {
            ContentHolder ch = tab.getOneLabel();
            Object o = pContext.get( ch );
            // The context's mapping of the label holder picks the branch. A Value means a
            // constant, whose text is then taken from the holder itself cast to ConstantValue.
            if( o instanceof Value ) {
                plainAttribute(pElement, "label", ((ConstantValue)ch).getValue());
            }
            else {
                // Any other mapping is taken to be a Var. Its id is written as an EL lookup in the
                // artifacts map under labelVar, so the label is resolved when the page runs.
                super.elMapLookup(pElement, "labelVar", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
            }
            // all tabs with a label use the custom clerzk tab
            super.plainAttribute(pElement, "use", com.fenterix.clerzk.tab.Tab.class.getName());
        }
        // On click, give the focus to the focus owner of the linked panel.
        super.plainAttribute(pElement, "w:onClick", "var fo = this.getLinkedPanel().__focusOwner; if( fo ) { fo.focus(); }"); 
    }
}
