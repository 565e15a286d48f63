/*
 * Builds a ZUL tree element that may hold children. When the Tree bean has a selection capturer
 * with content, the tree is bound to a variable that receives the selection, and the element is
 * switched to SimpleTree.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tree.SimpleTree;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Tree;
import com.fenterix.var.beans.ContentHolder;

public class TreeMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "tree";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
            ConstantResolver pConstantResolver) throws BuildException {

        Tree tree = (Tree) pArtifact;

        // Both a capturer and content are required. A capturer that is present but empty writes
        // nothing, so the tree keeps the default class and has no selection binding.
        if (tree.hasSelectionCapturer()) {
            ContentHolder ch = tree.getOneSelectionCapturer();
            if (ch.hasContent()) {
                // The context must map the holder to a Var, otherwise the cast throws. The Var's
                // id is written as an artifacts-map lookup under selectionVar.
                super.elMapLookup(pElement, "selectionVar", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
                super.plainAttribute(pElement, "use", SimpleTree.class.getName());
            }
        }
    }
}
