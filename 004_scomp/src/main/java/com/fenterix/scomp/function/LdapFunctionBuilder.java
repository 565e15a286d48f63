/*
 * Builds a call of the LDAP attribute reader type from a GetLdapAttr artifact, with the
 * configuration name, the filter, two boolean options and the attribute key, in that order. Filter
 * and key are inlined as quoted literals when they are constant values and otherwise taken from
 * the context. For that reason getDependencies adds both when they are present.
 */
package com.fenterix.scomp.function;

import com.fenterix.clerk.pfe.api.var.function.ReadLdapObjectAttribute;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.wsc.GetLdapAttr;

import java.util.Collection;

public class LdapFunctionBuilder extends AbstractFunctionBuilder {

	public static final Type ONLINE_READ_LDAP_OBJECT_ATTRIBUTE = new Type(ReadLdapObjectAttribute.class);

	@Override
	protected Argument[] getArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
		GetLdapAttr f = (GetLdapAttr)pArtifact;
		
		Argument[] args = new Argument[5]; 
		args[0] = new Value(f.getConfiguration().getOneName(), ValueQuote.DEFAULT_GROOVY);
		ContentHolder filter = f.getFilter();
		args[1] = filter instanceof ConstantValue ? new Value(((ConstantValue)filter).getValue(), ValueQuote.DEFAULT_GROOVY) : pContext.get(filter);
		// An unset option counts as false, so each flag is true only when the property is present
		// and true.
		args[2] = Value.toValue(f.hasJustOneHit() && f.getJustOneHit());
		args[3] = Value.toValue(f.hasJustOneValue() && f.getJustOneValue());
		ContentHolder attr = f.getLdapAttrKey();
		args[4] = attr instanceof ConstantValue ? new Value(((ConstantValue)attr).getValue(), ValueQuote.DEFAULT_GROOVY) : pContext.get(attr);
		return args;
	}
	
	@Override
	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		// Adds to the inherited mutable set, so re-adding a bean already present changes nothing.
		Collection dependencies = super.getDependencies(pArtifact);
		GetLdapAttr f = (GetLdapAttr)pArtifact;
		if (f.hasLdapAttrKey())
			dependencies.add(f.getLdapAttrKey());
		if (f.hasFilter())
			dependencies.add(f.getFilter());
		return dependencies;
	}
	
	@Override
	protected Type getFunctionType(RdfBean pArtifact) {
		return ONLINE_READ_LDAP_OBJECT_ATTRIBUTE;
	}
}
