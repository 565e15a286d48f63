/*
 * Generates code that registers the model classes behind a TuxedoCallDetails' input and output
 * content in Artifacts.PARAMS, and reports which model class must be built first. Both methods
 * follow the same chain: call details, then the input (or output) holder, then its content. That
 * content counts only when it is a ModelDescription with a query, whose resource yields the model
 * class. getDependencies inspects only the input side. build emits one put statement per
 * qualifying side, so it returns zero, one or two statements.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.bpm.beans.TuxedoCallDetails;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ModelDescription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class XsdClassBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

	@Override public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		TuxedoCallDetails cowner = (TuxedoCallDetails) pArtifact;
		// Starts as the immutable empty set, so a call with no input holder, non-model content or
		// no query reports no dependencies.
		Collection<RdfBean> deps = Collections.emptySet();
		ContentHolder input = cowner.getOneTuxedoIn();
		if (input != null) {
			ContentDescription cdesc = input.getOneContent();
			if (cdesc instanceof ModelDescription) {
				ModelDescription mdesc = (ModelDescription) cdesc;
				if (mdesc.hasQuery()) {
					deps = Collections.singleton(mdesc.getOneQuery().getResource().getModelClass());
				}
			}
		}
		return deps;
	}
	
	@Override public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver)
	throws BuildException {
		List<Statement> result = new ArrayList<Statement>();
		// The cast throws ClassCastException for any artifact that is not a TuxedoCallDetails.
		TuxedoCallDetails cowner = (TuxedoCallDetails) pArtifact;
		ContentHolder input = cowner.getOneTuxedoIn();
		if (input != null) {
			ContentDescription cdesc = input.getOneContent();
			if (cdesc instanceof ModelDescription) { 
				ModelDescription mdesc = (ModelDescription) cdesc;
				if (mdesc.hasQuery()) {
					com.fenterix.model2.beans.Class transformationLeadingClass = mdesc.getOneQuery().getResource().getModelClass();
					Argument arg = pConstantResolver.resolve(transformationLeadingClass);
					// The key is the class's URI local name, quoted with DEFAULT_GROOVY, and the
					// value is the resolver's argument for the class. For example, a class whose
					// identity ends in Customer yields PARAMS.put with key Customer.
					result.add(new MethodInvocation(Artifacts.PARAMS, "put", new Argument[] { new Value(transformationLeadingClass.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY), arg } ));
				}
			}
		}
		// The output side repeats the input logic independently, so when both sides use the same
		// class, two put statements with the same key are emitted.
		ContentHolder output = cowner.getOneTuxedoOut();
		if (output != null) {
			ContentDescription cdesc = output.getOneContent();
			if (cdesc instanceof ModelDescription) { 
				ModelDescription mdesc = (ModelDescription) cdesc;
				if (mdesc.hasQuery()) {
					com.fenterix.model2.beans.Class transformationLeadingClass = mdesc.getOneQuery().getResource().getModelClass();
					Argument arg = pConstantResolver.resolve(transformationLeadingClass);
					result.add(new MethodInvocation(Artifacts.PARAMS, "put", new Argument[] { new Value(transformationLeadingClass.getIdentity().asURIRef().getLocalName(), ValueQuote.DEFAULT_GROOVY), arg } ));
				}
			}
		}
		return result;
	}

}
