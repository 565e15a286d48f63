/*
 * Builds a ZUL treeitem element that may hold children and carries an optional value. A constant
 * value is written literally. A variable value is written as an artifacts-map lookup, and the item
 * then uses SimpleTreeitem.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tree.SimpleTreeitem;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.TreeItem;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class TreeitemMarkupBuilder extends ZulCompBuilder {
    

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "treeitem";
    }

    @Override
    protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
        TreeItem ti = (TreeItem)pArtifact;
        
        if( ti.hasValue() ) {
            ContentHolder ch = ti.getOneValue();
            // Unlike the label builders, the constant case is chosen by the holder's own type
            // rather than by what the context maps it to, so no context lookup is needed for
            // constants.
            if( ch instanceof ConstantValue ) {
                plainAttribute(pElement, "value", ((ConstantValue)ch).getValue());
            }
            else {
                // Both branches write the same attribute name, value: a literal for constants, or
                // an EL lookup of the Var's id otherwise. The context must map a non-constant
                // holder to a Var, or the cast throws.
                super.elMapLookup(pElement, "value", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
                super.plainAttribute(pElement, "use", SimpleTreeitem.class.getName());
            }
        }
    }
}
