/*
 * Emits an "a" element that may hold children and fills in its label from the artifact. If the
 * context maps the label holder to a constant Value, the text is written literally. Otherwise the
 * element is switched through "use" to a custom component class, and "labelVar" is bound by an
 * artifacts-map lookup to the variable's id.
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
import com.fenterix.ui.zul.beans.components.A;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class AMarkupBuilder extends ZulCompBuilder{

	@Override
	protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		A anchor = (A)pArtifact;
		if (anchor.hasLabel()){
			ContentHolder ch = anchor.getOneLabel();
			// The object found in the context, not the holder itself, decides between literal text
			// and a bound variable.
			Object o = pContext.get(ch);
			if (o instanceof Value){
				this.plainAttribute(pElement, "label", ((ConstantValue)ch).getValue());
			}else{
				this.plainAttribute(pElement,"use", com.fenterix.clerzk.a.A.class.getName());
				elMapLookup(pElement, "labelVar", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
			}
		}		
	}
	
    @Override
    protected String getTag() {
        return "a";
    }

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}
}
