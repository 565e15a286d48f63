/*
 * Emits a "bandbox" element that may hold children and always binds it to the Bandbox component
 * class through "use". If the artifact's value holder has content, that content must be a literal
 * description. The value is then bound by an artifacts-map lookup to the variable the context
 * holds for the holder. An explicit false for emptyStringEqualsNull is also written out.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.tb.Bandbox;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.BandBox;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class BandboxMarkupBuilder extends ZulCompBuilder{

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "bandbox";
	}
	
	@Override
	protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		BandBox cb = (BandBox)pArtifact;	
			this.plainAttribute(pElement,"use", Bandbox.class.getName());
			if (cb.hasValue()){
				ContentHolder ch = cb.getOneValue();
				if (ch.hasContent()){
					ContentDescription cd = ch.getOneContent();
					// Any non-literal content stops the build with an exception naming both the
					// bandbox and the offending description.
					if (!(cd instanceof LiteralDescription))
						throw new WrongResourceDefinitionException("Content description must be Literal",cb.getIdentity(),new com.fenterix.sw.elements.Element[]{cd.getIdentity()});
			
					this.elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
				}
			}
			
			this.addAttributes(cb,pElement);
	}
	
	private void addAttributes(BandBox pBandBox, Element pElement){
		// Only an explicitly set false is emitted; an unset flag or a true value writes nothing.
		if (pBandBox.hasEmptyStringEqualsNull() && !pBandBox.getEmptyStringEqualsNull()){
			this.plainAttribute(pElement,"emptyStringEqualsNull", Value.BOOLEAN_FALSE.toString());
		}
	}
	
}
