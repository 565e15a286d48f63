/*
 * Generates a footer element whose label is either a literal text or a bound variable, decided by
 * what the context holds for the label holder.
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
import com.fenterix.ui.zul.beans.components.Footer;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class FooterMarkupBuilder extends ZulCompBuilder {

    @Override
    protected boolean mayHaveChildren() {
        return true;
    }

    @Override
    protected String getTag() {
        return "footer";
    }

    @Override
    protected void furtherProcess(final Element pElement, final RdfBean pArtifact, final Context pContext, final ConstantResolver pConstantResolver) throws BuildException {
        final Footer footer = (Footer) pArtifact;
        if (footer.hasLabel()) {
            ContentHolder ch = footer.getOneLabel();
            Object o = pContext.get(ch);
            // A Value in the context means a constant label, written as plain text. Anything else
            // is treated as a variable, which needs the clerzk grid Footer implementation to
            // resolve labelVar.
            if (o instanceof Value) {
                plainAttribute(pElement, "label", ((ConstantValue) ch).getValue());
            } else {
                elMapLookup(pElement, "labelVar", UiTypes.ARTIFACTS, ((Var) pContext.get(ch)).getId());
                plainAttribute(pElement, "use", com.fenterix.clerzk.grid.Footer.class.getName());
            }
        }
    }
}
