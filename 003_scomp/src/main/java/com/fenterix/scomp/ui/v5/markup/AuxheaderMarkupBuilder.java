/*
 * Emits a childless "auxheader" element and resolves its label. If the context maps the label
 * holder to a constant Value, the text is written literally. Otherwise the element is switched
 * through "use" to the Auxheader component class, and its "var" attribute is bound by an
 * artifacts-map lookup to the variable's id.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.grid.Auxheader;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.AuxHeader;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class AuxheaderMarkupBuilder extends ZulCompBuilder{
	
	/**
	 * Construct
	 */
	public AuxheaderMarkupBuilder(){}

	@Override
	protected void furtherProcess(Element pElement, RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		AuxHeader label = (AuxHeader)pArtifact;
		if (label.hasLabel()){
			ContentHolder ch = label.getOneLabel();
			// The context entry, not the holder, decides the branch: a Value means literal text,
			// and anything else is treated as a Var.
			Object o = pContext.get(ch);
			if (o instanceof Value){
				this.plainAttribute(pElement, "label", ((ConstantValue)ch).getValue());
			}else{
				this.plainAttribute(pElement,"use", Auxheader.class.getName());
				this.elMapLookup(pElement, "var", UiTypes.ARTIFACTS, ((Var)pContext.get(ch)).getId());
			}
		}		
	}
	
    /**
     * 
     * @return	the tag name
     */
    @Override
    protected String getTag() {
        return "auxheader";
    }
	
    /**
     * 
     * @return	false
     */
	@Override
	protected boolean mayHaveChildren() {
		return false;
	}
}
