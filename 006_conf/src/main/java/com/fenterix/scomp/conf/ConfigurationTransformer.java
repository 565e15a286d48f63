package com.fenterix.scomp.conf;

import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.VelocityBasedTransformer;
import com.fenterix.system.beans.conf.helper.R2bHelper;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.apache.velocity.VelocityContext;

/**
 * Generates the configuration script from a configuration PIM using a
 * Velocity template.
 */
public class ConfigurationTransformer extends VelocityBasedTransformer {

    private static final String ID = "Configuration transformer 1.0";

    public static final Collection<String> SUPPORTED_TYPES = Collections
	    .singleton(FormatEnum.CONF.toString());

    @Override
    public String getID() {
	return ID;
    }


    @Override
    public Map<Model, Scope> execute(Pim pim, Context ctx) throws Exception {
	// Any Pim that is not an RdfPim fails here with a ClassCastException, before any template work
	// begins.
	final RdfDocument r2bConformInstances = ((RdfPim) pim)
		.getContentAsRdf();

	// The context keys are the variable names the template resolves, so renaming one changes what
	// configuration.vm sees.
	VelocityContext velocityCtx = new VelocityContext();
	velocityCtx.put("mailConf", r2bConformInstances.getBeansByType(R2bHelper.C_CONF_DECLARED_MAIL));
	velocityCtx.put("jmsConf", r2bConformInstances.getBeansByType(R2bHelper.C_CONF_DECLARED_JMS));
	// The LDAP, transformation and WTC type constants come from the bpm R2bHelper, not the
	// imported conf R2bHelper used for mail and JMS.
	velocityCtx.put("ldapConf", r2bConformInstances.getBeansByType(com.fenterix.bpm.beans.helper.R2bHelper.C_CONF_DECLARED_LDAP_SEARCH_BASE));
	velocityCtx.put("xmlConf", r2bConformInstances.getBeansByType(com.fenterix.bpm.beans.helper.R2bHelper.C_CONF_DECLARED_TRANSFORMATION));
	velocityCtx.put("wtcConf", r2bConformInstances.getBeansByType(com.fenterix.bpm.beans.helper.R2bHelper.C_CONF_DECLARED_WTC_SERVER));
	
	final PsmImpl psm = createPsm(velocityCtx,
		"com/fenterix/scomp/conf/configuration.vm",
		pim.asDoc().getIdentity().asURIRef().getLocalName(),
		pim.getName(),
		"CONF");


	psm.setType("CONF");
	// The result always holds exactly one model, in final scope, and cannot be modified.
	return Collections.singletonMap((Model) psm, Scope.FINAL);
    }

    @Override
    public Collection<String> getSupportedTypes() {
	return SUPPORTED_TYPES;
    }

    @Override
    public boolean supports(String pFormat) {
	// Only the exact CONF format string matches.
	return SUPPORTED_TYPES.contains(pFormat);
    }

    /**
     * Does not abort on failure.
     */
    @Override
    public boolean abortUponFailure() {
	return false;
    }

    /**
     * Check if a parameter is non <code>null</code>.
     * 
     * @param <T>
     *            the type of the parameter to check
     * @param t
     *            the parameter that shall not be <code>null</code>
     * @return the same value as given (for inline use)
     * @throws IllegalArgumentException
     *             if the parameter is <code>null</code>
     */
    protected static <T> T checkNonNull(T t) {
	if (t == null)
	    throw new IllegalArgumentException("Null not allowed");
	return t;
    }

    @Override
    protected void doInitialization() throws Exception {
	initVE();
    }

}
