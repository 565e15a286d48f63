/*
 * Builds a childless ZUL treecell element from a TreeCell bean. A constant label is written as a
 * literal, while a variable label is written as an artifacts-map lookup under labelValue together
 * with the SimpleTreecell class.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tree.SimpleTreecell;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.TreeCell;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class TreecellMarkupBuilder extends ZulCompBuilder {


    @Override
    protected boolean mayHaveChildren() {
        return false;
    }

    @Override
    protected String getTag() {
        return "treecell";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
            ConstantResolver pConstantResolver) throws BuildException {
        
        TreeCell tc = (TreeCell)pArtifact;
        
        if( tc.hasLabel() ) {
            ContentHolder ch = tc.getOneLabel();
            // The context's mapping of the holder picks the branch, and a Value means a constant.
            // Its text is then read from the holder cast to ConstantValue, not from the mapped
            // Value.
            Object o = pContext.get( ch );
            if( o instanceof Value ) {
                plainAttribute(pElement, "label", ((ConstantValue)ch).getValue());
            }
            else {
                // Any mapping that is not a Value must be a Var, otherwise the cast fails. Its id
                // becomes an EL lookup, so the cell label is read from the artifacts map when the
                // page runs.
                super.elMapLookup(pElement, "labelValue", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
                // use simple tree cell for variable labels
                super.plainAttribute(pElement, "use", SimpleTreecell.class.getName());
            }
        }
    }
}
