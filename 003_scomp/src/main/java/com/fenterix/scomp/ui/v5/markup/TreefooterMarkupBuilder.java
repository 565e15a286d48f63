/*
 * Builds a ZUL treefooter element from a TreeFooter bean. Unlike the cell and column builders, it
 * allows child markup. A constant label becomes a literal attribute, and a variable label becomes
 * an artifacts-map lookup under labelValue together with the SimpleTreefooter class.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tree.SimpleTreefooter;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.TreeFooter;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class TreefooterMarkupBuilder extends ZulCompBuilder {


    @Override
    protected boolean mayHaveChildren() {
        // Footers may contain child components, unlike the childless treecell and treecol
        // elements.
        return true;
    }

    @Override
    protected String getTag() {
        return "treefooter";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext,
            ConstantResolver pConstantResolver) throws BuildException {
        
        TreeFooter tc = (TreeFooter)pArtifact;
        
        if( tc.hasLabel() ) {
            ContentHolder ch = tc.getOneLabel();
            Object o = pContext.get( ch );
            // Constant versus variable is decided by the context's mapping. The literal text still
            // comes from the holder cast to ConstantValue.
            if( o instanceof Value ) {
                plainAttribute(pElement, "label", ((ConstantValue)ch).getValue());
            }
            else {
                // The non-Value case requires a Var mapping. The footer label is then resolved
                // from the artifacts map at runtime through the Var's id.
                super.elMapLookup(pElement, "labelValue", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
                // use simple tree footer for variable labels
                super.plainAttribute(pElement, "use", SimpleTreefooter.class.getName());
            }
        }
    }
}
