/*
 * Emits one PFB mapping call per direction of a parameter, passing the parameter's name and the
 * context argument of its bound variable. Each call also records a name-and-mandatory entry in the
 * shared "pfParameterMappings" map of the context. The binding is reported as a dependency so it
 * can be built first. A parameter without a binding fails with WrongResourceDefinitionException.
 */
package com.fenterix.scomp.pf.v5.step;

import com.fenterix.clerk.scomp.PfParameterMapping;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.DeclaredVariable;
import com.fenterix.var.beans.Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * ParameterBuilder builds a single Parameter with its Binding. <br />
 * The generated statement is:<br />
 * <ul><li>PFB.setInputMapping(String, Variable) in case the Parameter is an Input Parameter.</li>
 *     <li>PFB.setOutputMapping(String, Variable) in case the Parameter is an Output Parameter.</li></ul>
 */
public class ParameterBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder{

	/**
	 * Returning the binding lets the caller build the bound variable first, so that
	 * pContext.get(binding) finds it during build.
	 */
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		Parameter p = (Parameter) pArtifact;
		DeclaredVariable binding = p.getBinding();
		return (binding == null)? Collections.emptySet() : Collections.singleton(binding);
	}

	public List<Statement> build(RdfBean pArtifact, Context pContext,
			ConstantResolver pConstantResolver) throws BuildException{
		Parameter p = (Parameter) pArtifact;
		List<Statement> stmnts = new ArrayList<>(3);
		boolean mandatory = false;
		// The mandatory cases set the flag and fall through into their plain case. For example,
		// INPUT_MANDATORY_OUTPUT yields setInputMapping and then setOutputMapping, both recorded
		// as mandatory. A visibility with no case here yields an empty list.
		switch(p.getVisibility()){
			case INPUT_MANDATORY:
				mandatory = true;
			case INPUT:
				inputParam(p,mandatory,pContext,stmnts);
				break;
			case INPUT_MANDATORY_OUTPUT:
				mandatory = true;
			case INPUT_OUTPUT:
				inputParam(p,mandatory,pContext,stmnts);
				// The output mapping shares the input's key, so it keeps the input's mandatory flag.
				param(p,mandatory,"setOutputMapping",pContext,stmnts);
				break;
			case OUTPUT:
				outputParam(p,pContext,stmnts);
				break;
		}
		return stmnts;
	}

	private void inputParam(Parameter pP , boolean pMandatory , Context pContext, List<Statement> pStmnts)
			throws BuildException {	
		param(pP,pMandatory,"setInputMapping",pContext,pStmnts);
	}

	/**
	 * Output-only parameters are always recorded as not mandatory.
	 */
	private void outputParam(Parameter pP , Context pContext, List<Statement> pStmnts) throws BuildException {
		param(pP,false,"setOutputMapping",pContext,pStmnts);
	}

	@SuppressWarnings("unchecked")
	private void param(Parameter pP , boolean pMandatory , String pMethod , Context pContext ,
			List<Statement> pStmnts) throws BuildException{
		DeclaredVariable binding = pP.getBinding();
		String parameterName = pP.getOneName();
		if (binding == null){
			throw new WrongResourceDefinitionException(
					String.format("%s: missing parameter binding",parameterName) , 
					pP.getIdentity());
		}
		pStmnts.add(new MethodInvocation(PfTypes.PFB , pMethod , new Value(parameterName,
				ValueQuote.DEFAULT_GROOVY) , (Argument) pContext.get(binding)));
		// The map is read here and never created, so it must already be stored in the context
		// under this key.
		Map<String,PfParameterMapping> parameterMappings = (Map<String, PfParameterMapping>) 
				pContext.getProperty("pfParameterMappings");
		// Entries are keyed by the parameter's identity name. For INPUT_OUTPUT the second call
		// therefore replaces the first entry with the same name and flag.
		parameterMappings.put(Utils.identity2name(pP), 
				new PfParameterMapping(parameterName, pMandatory));
	}
}
