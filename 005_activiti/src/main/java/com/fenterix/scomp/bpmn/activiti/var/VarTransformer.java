/*
 * Resolves the identifier for a BPMN variable's content holder, checking the transformer's init
 * context before falling back to the variable's URI local name.
 */
package com.fenterix.scomp.bpmn.activiti.var;

import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.SystemConstant;

public class VarTransformer {

	private BPMNTransformer bpmnTransformer;
	
	public VarTransformer(BPMNTransformer bpmnTransformer) {
		this.bpmnTransformer = bpmnTransformer;
	}

	public String transformContentHolder(RdfBean bpmnVar) throws Exception {
		String contentHolderId = null;
		//init context
		if (this.bpmnTransformer.getInitContext().contains(bpmnVar)) {
			Object var = this.bpmnTransformer.getInitContext().get(bpmnVar);
			// A Var yields its id; the three Value constants are matched by identity and yield
			// their string form; other entries use the local name.
			if (var instanceof Var)
				contentHolderId = ((Var) var).getId();
			else if (var == Value.BOOLEAN_FALSE || var == Value.BOOLEAN_TRUE || var == Value.NULL)
				contentHolderId = ((Value) var).toString();
			else
				contentHolderId = bpmnVar.getIdentity().asURIRef().getLocalName();
		} else {
			contentHolderId = bpmnVar.getIdentity().asURIRef().getLocalName();
			// Only variables outside the init context get the "__" prefix, so a SystemConstant
			// found in the context keeps its plain name.
			if(bpmnVar instanceof SystemConstant)
				contentHolderId = "__" +contentHolderId;
		}
		return contentHolderId;
	}

	
}
