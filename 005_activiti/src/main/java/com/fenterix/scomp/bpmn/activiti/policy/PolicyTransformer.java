/*
 * Turns the human-resource policies of a BPMN activity into generated Java task-listener classes
 * and registers each on the activity. transformPolicies walks the creation, delegation,
 * escalation, reject and deallocate policies and derives a listener name for each one. It hands
 * each policy to transformHumanPolicy, which picks a Velocity template by policy subtype, fills
 * its context and has the BPMNTransformer render it. It then writes the listener through the
 * shared BPMN2XMLWriter. LDAP query filters are first reduced from script form to numbered
 * parameter references, then rebuilt as Java string concatenations over execution variables.
 */
package com.fenterix.scomp.bpmn.activiti.policy;

import com.fenterix.bodo2.beans.InternalRole;
import com.fenterix.bodo2.beans.OrganisationalUnit;
import com.fenterix.bpm.beans.Activity;
import com.fenterix.bpm.beans.ContentHolderPolicy;
import com.fenterix.bpm.beans.HumanResourcePolicy;
import com.fenterix.bpm.beans.LDAPQuery;
import com.fenterix.bpm.beans.LDAPQueryPolicy;
import com.fenterix.bpm.beans.OrganisationalUnitPolicy;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.PushPolicy;
import com.fenterix.bpm.beans.RoleCreationPolicy;
import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;
import com.fenterix.system.beans.conf.DeclaredLdapSearchBase;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.command.Script;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PolicyTransformer {

	private static Logger LOG = LoggerFactory.getLogger(PolicyTransformer.class);

	/**
	 * Group 1 is everything between the leading (& and the last )"; on the same line, because .*
	 * is greedy and does not cross line breaks.
	 */
	public static final Pattern EXPR_FILTER_PATTERN = Pattern.compile("\\(&(.*)\\)\";");
	/**
	 * Matches one parenthesised term containing no closing parenthesis; for example, (cn=admin)
	 * gives group cn=admin.
	 */
	private static final Pattern EXPR_PAR_FILTER_PATTERN = Pattern.compile("\\(([^)]+)\\)");
	/**
	 * Group 1 runs from the first to the last + of a term value; for example, "+ unit +" gives "
	 * unit ", whose spaces are stripped later.
	 */
	private static final Pattern EXPR_PAR_FILTER_VAR = Pattern.compile("\\+(.*)\\+");

	private BPMN2XMLWriter writer;

	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;

	/**
	 * bpmnTransformer must be non-null. It supplies the writer, package name, project id, init
	 * context and template rendering used by every handler.
	 */
	public PolicyTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer) {
		this.bpmnTransformer = bpmnTransformer;
		this.varTransformer = varTransformer;
		this.writer = bpmnTransformer.getWriter();
	}

	/**
	 * A null externalDef gives names like TaskCreationPolicyHandler, while a non-null one inserts
	 * External, as in TaskExternalCreationPolicyHandler. Each policy that is present is handled
	 * independently of the others.
	 */
	public void transformPolicies(Activity node, ProcessDiagram externalDef) throws Exception {

		// The push policy reaches every handler except the who side of delegation and escalation,
		// which goes through transformResourceRole.
		PushPolicy pushPolicy = node.getOnePushPolicy();

		if (node.getOneCreationPolicy() != null) {
			String listenerId = node.getIdentity().asURIRef().getLocalName() + "CreationPolicyHandler";
			if (externalDef != null) {
				listenerId = node.getIdentity().asURIRef().getLocalName() + "ExternalCreationPolicyHandler";
			}
			// Creation handlers get a null identity link type. The explicit cast throws
			// ClassCastException if the creation policy is not a HumanResourcePolicy.
			transformHumanPolicy(node, listenerId, (HumanResourcePolicy) node.getOneCreationPolicy(), null, pushPolicy);
		}

		if (node.getOneDelegationPolicy() != null) {
			HumanResourcePolicy whoPolicy = node.getOneDelegationPolicy().getWho();
			HumanResourcePolicy whomPolicy = node.getOneDelegationPolicy().getWhom();

			String whoListenerId = node.getIdentity().asURIRef().getLocalName() + "WhoDelegationHandler";
			String whomListenerId = node.getIdentity().asURIRef().getLocalName() + "WhomDelegationHandler";
			if (externalDef != null) {
				whoListenerId = node.getIdentity().asURIRef().getLocalName() + "ExternalWhoDelegationHandler";
				whomListenerId = node.getIdentity().asURIRef().getLocalName() + "ExternalWhomDelegationHandler";
			}
			// Either who or whom may be null; transformHumanPolicy then writes nothing for that
			// side.
			transformResourceRole(node, whoListenerId, whoPolicy, "whoDelegation");
			transformHumanPolicy(node, whomListenerId, whomPolicy, "whomDelegation", pushPolicy);
		}

		if (node.getOneEscalablePolicy() != null) {
			HumanResourcePolicy whoPolicy = node.getOneEscalablePolicy().getWho();
			HumanResourcePolicy whomPolicy = node.getOneEscalablePolicy().getWhom();

			String whoListenerId = node.getIdentity().asURIRef().getLocalName() + "WhoEscalationHandler";
			String whomListenerId = node.getIdentity().asURIRef().getLocalName() + "WhomEscalationHandler";
			if (externalDef != null) {
				whoListenerId = node.getIdentity().asURIRef().getLocalName() + "ExternalWhoEscalationHandler";
				whomListenerId = node.getIdentity().asURIRef().getLocalName() + "ExternalWhomEscalationHandler";
			}

			transformResourceRole(node, whoListenerId, whoPolicy, "whoEscalation");
			transformHumanPolicy(node, whomListenerId, whomPolicy, "whomEscalation", pushPolicy);
		}

		if (node.getOneRejectPolicy() != null) {
			HumanResourcePolicy whoPolicy = node.getOneRejectPolicy().getWho();

			String whoListenerId = node.getIdentity().asURIRef().getLocalName() + "WhoRejectHandler";

			if (externalDef != null) {
				whoListenerId = node.getIdentity().asURIRef().getLocalName() + "ExternalWhoRejectHandler";
			}

			transformHumanPolicy(node, whoListenerId, whoPolicy, "whoReject", pushPolicy);
		}

		if (node.getOneDeallocatePolicy() != null) {
			HumanResourcePolicy whoPolicy = node.getOneDeallocatePolicy().getWho();

			String whoListenerId = node.getIdentity().asURIRef().getLocalName() + "WhoDeallocateHandler";

			if (externalDef != null) {
				whoListenerId = node.getIdentity().asURIRef().getLocalName() + "ExternalWhoDeallocateHandler";
			}

			transformHumanPolicy(node, whoListenerId, whoPolicy, "whoDeallocate", pushPolicy);
		}
	}

	/**
	 * Same as transformHumanPolicy with no push policy, so the template receives the text null for
	 * pushPolicyType.
	 */
	private void transformResourceRole(Activity node, String listenerName, HumanResourcePolicy cp, String identityLinkType) throws Exception {
		transformHumanPolicy(node, listenerName, cp, identityLinkType,
				null);
	}

	/**
	 * A null policy is skipped entirely, with neither handler nor listener written. Otherwise, the
	 * handler for the matched subtype is rendered, an unmatched subtype throws, and the listener
	 * is registered last.
	 */
	private void transformHumanPolicy(Activity node, String listenerName, HumanResourcePolicy cp, String identityLinkType, PushPolicy pushPolicy) throws Exception {
		if (cp != null) {
			final String pushPolicyType = (pushPolicy!=null) ? pushPolicy.getPushType().toString() : null;
			// Looked up from the service registry on each call, the facade turns a raw model
			// element into a typed bean.
			GlobalModelFacade gmf = (GlobalModelFacade) ServiceManager.INSTANCE.getService(GlobalModelFacade.class);
			if (cp instanceof RoleCreationPolicy) {
				// Follows P_BPM_ROLE from the policy's identity in the policy's own model to the
				// role element. The role's URI local name then becomes bomResult and its name
				// becomes ldapResult.
				Element ir = cp.getSpace().getModel().findOne(cp.getIdentity(), R2bHelper.P_BPM_ROLE, null).getObject();
				InternalRole r = (InternalRole) gmf.getBean(ir, com.fenterix.bodo2.beans.helper.R2bHelper.C_BODO_INTERNAL_ROLE);
				String role = r.getIdentity().asURIRef().getLocalName();
				String roleLdap = r.getOneName();
				transformBomHandler(listenerName, role, roleLdap, identityLinkType, pushPolicyType);
			} else if (cp instanceof OrganisationalUnitPolicy) {
				// Same pattern as the role branch, following P_BPM_UNIT to an OrganisationalUnit.
				Element ou = cp.getSpace().getModel().findOne(cp.getIdentity(), R2bHelper.P_BPM_UNIT, null).getObject();
				OrganisationalUnit bean = (OrganisationalUnit) gmf.getBean(ou, com.fenterix.bodo2.beans.helper.R2bHelper.C_BODO_ORGANISATIONAL_UNIT);
				String unit = bean.getIdentity().asURIRef().getLocalName();
				String unitLdap = bean.getOneName();
				transformBomHandler(listenerName, unit, unitLdap, identityLinkType, pushPolicyType);
			} else if (cp instanceof LDAPQueryPolicy) {
				// A script takes precedence over queries, and when there are several queries only
				// the first element is used.
				if (((LDAPQueryPolicy) cp).getOneLdapScript() != null) {
					transformLdapScriptHandler(listenerName, ((LDAPQueryPolicy) cp).getOneLdapScript(), ((LDAPQueryPolicy) cp).getUserResult(), identityLinkType, pushPolicyType);
				} else if (((LDAPQueryPolicy) cp).getOneLdapQuery().size() > 0) {
					LDAPQuery query = (LDAPQuery) ((LDAPQueryPolicy) cp).getOneLdapQuery().getElements().get(0);
					// transform declaredConfig and Filter to javaCode
					transformLdapQueryHandler(listenerName, query.getOneDeclaredConfig(), query.getSearchFilter(), ((LDAPQueryPolicy) cp).getUserResult(), identityLinkType, pushPolicyType);
				}
			} else if (cp instanceof ContentHolderPolicy) {
				transformContentHolderHandler(listenerName, (ContentHolderPolicy)cp, identityLinkType, pushPolicyType);
			}
			// Checked after dispatch, so an unsupported subtype has rendered nothing when the
			// exception is thrown.
			if (!(cp instanceof RoleCreationPolicy) &&
					!(cp instanceof OrganisationalUnitPolicy) &&
					!(cp instanceof LDAPQueryPolicy) &&
					!(cp instanceof ContentHolderPolicy) ) {
				throw new WrongResourceDefinitionException("Not supported cration policy", cp.getIdentity());
			}

			// activiti listeners
			writer.writeTaskListener(node.getIdentity().asURIRef().getLocalName(), bpmnTransformer.getPackage()+"."+listenerName, "create");
		}
	}

	private void transformContentHolderHandler(String name, ContentHolderPolicy cp, final String identityLinkType, final String pushPolicyType) throws Exception {
		ContentHolder var = cp.getContentHolder();
		// VarTransformer processes the content holder and returns its resource id, which the
		// template receives alongside the organisational type.
		String idResource = varTransformer.transformContentHolder(var);
		String type = cp.getOrganisationalType().toString();

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("chHandlerName", name);
		// Each string slot is pasted into generated Java source, so it gets either the value in
		// double quotes or the bare word null. For example, id abc becomes "abc".
		velocityContext.put("chResult", idResource==null ? "null": String.format("\"%s\"", idResource) );
		velocityContext.put("chType", type==null ? "null" : String.format("\"%s\"", type));
		velocityContext.put("pushPolicyType", pushPolicyType==null ? "null" : String.format("\"%s\"", pushPolicyType));
		velocityContext.put("identityLinkType", identityLinkType==null ? "null" : String.format("\"%s\"", identityLinkType));
		bpmnTransformer.createBpmnPsm(velocityContext,  "/com/fenterix/scomp/bpmn/activiti/policy/creation/content_holder.vm", name, name, "java", "JAVA");
	}

	/**
	 * bom is the role or unit's URI local name and ldap is its name; each is passed as a quoted
	 * literal or null.
	 */
	private void transformBomHandler(String name, String bom, String ldap, final String identityLinkType, final String pushPolicyType) throws Exception {
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("bomHandlerName", name);
		velocityContext.put("bomResult", bom==null ? "null": String.format("\"%s\"", bom) );
		velocityContext.put("ldapResult", ldap==null ? "null" : String.format("\"%s\"", ldap));
		velocityContext.put("pushPolicyType", pushPolicyType==null ? "null" : String.format("\"%s\"", pushPolicyType));
		velocityContext.put("identityLinkType", identityLinkType==null ? "null" : String.format("\"%s\"", identityLinkType));
		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/policy/creation/bom.vm", name, name, "java", "JAVA");
	}

	/**
	 * A filter containing return is first reduced to attr=value; terms and written back into the
	 * Script. Then each parameter reference becomes an execution-variable lookup, and the terms
	 * are reassembled into a Java return statement that builds an (&...) filter.
	 */
	private void transformLdapQueryHandler(final String queryName, final DeclaredLdapSearchBase declaredConfig, final Script filter, final boolean isUserResult, final String identityLinkType, final String pushPolicyType) throws Exception {
		if(filter.getValue().contains("return")){
	       
			Matcher matcher1 = EXPR_FILTER_PATTERN.matcher(filter.getValue());
			String filterS = null;
			// Only the last match is kept, and a script without a matching (&...)"; line is
			// rejected.
			while (matcher1.find()) {
				filterS = matcher1.group(1);
			}
			if (filterS == null) {
				throw new WrongResourceDefinitionException("Not supported LDAP search filter, it must return an (&...) filter", filter.getIdentity());
			}

			matcher1 = EXPR_PAR_FILTER_PATTERN.matcher(filterS);
			StringBuffer sb = new StringBuffer();
			while (matcher1.find()){
				String x = matcher1.group(1);
				// A term without = leaves split with one element, so index 1 throws
				// ArrayIndexOutOfBoundsException; a value containing further = keeps only the part
				// up to the next one.
				String var = x.split("=")[1];
				// A + marks a concatenated script variable. The variable's declaration is searched
				// for in the whole script, and each EXPR_PARAM_PATTERN match in it is re-emitted
				// in braces. For example, a match with group 1 turns ou="+unit+" into ou={1};.
				if(var.contains("+")){
					sb.append(x.split("=")[0]);
					sb.append("=");
					Matcher matcher2 = EXPR_PAR_FILTER_VAR.matcher(var);
					while (matcher2.find()){
						String varName = matcher2.group(1);
						varName = varName.replace(" ", "");
						// varName is used as a regex as is. Group 1 is the text after an
						// occurrence of the name up to the last ; on that line.
						String regex = String.format("%s(.*);" , varName );
						Pattern declaredVar = Pattern.compile(regex);
						Matcher matcher3 = declaredVar.matcher(filter.getValue());
						while(matcher3.find()){
							String varDeclaration = matcher3.group(1);
							Matcher matcher4 = Utils.EXPR_PARAM_PATTERN.matcher(varDeclaration);
							while(matcher4.find()){
								sb.append("{");
								sb.append(matcher4.group(1));
								sb.append("}");
								sb.append(";");
							}
						}
					}
				}else{
					// Literal terms are kept as written, each followed by ; as the separator.
					sb.append(x);
					sb.append(";");
				}
			}
           // Overwrites the model Script's value, so later reads of this filter see the reduced
           // form, which no longer contains return.
           filter.setValue(sb.toString());
		}

		// References are 1-based: reference n reads params.get(n-1). Reference 0, a number above
		// the parameter count, or any reference when there are no parameters throws
		// IndexOutOfBoundsException.
		List<ContentHolder> params = filter.hasParameters() ? filter.getParameters().getElements() : Collections.<ContentHolder>emptyList();
		Matcher matcher = Utils.EXPR_PARAM_PATTERN.matcher(filter.getValue());
		StringBuffer sbuff = new StringBuffer();
		while (matcher.find()) {
			int index = Integer.valueOf(matcher.group(1));
			ContentHolder ch = params.get(index-1);
			Var varId;
			try {
				// The init context maps each ContentHolder to its Var, and the reference becomes a
				// read of that variable from the running execution.
				varId = (Var) bpmnTransformer.getInitContext().get(ch);
				String repl = String.format("_execution.getVariable(\"%s\")", varId.getId());
				matcher.appendReplacement(sbuff, repl);
			} catch (BuildException e) {
				LOG.error("Error parsing script", e);
				throw e;
			}
		}

		String declaredConfigId = null;
		if (declaredConfig != null) {
			declaredConfigId = declaredConfig.getIdentity().asURIRef().getLocalName();
		}
		String projectId = bpmnTransformer.getProjectId();

		// Adds the text after the last reference; it must come before sbuff is read below.
		matcher.appendTail(sbuff);

		StringBuffer result = new StringBuffer();

		result.append("return \"(&");
		// For example, cn=admin;ou=_execution.getVariable("v1"); yields return
		// "(&(cn=admin)(ou="+_execution.getVariable("v1")+"))"; because split drops the trailing
		// empty entry and each variable term becomes a string concatenation.
		for(String pair : sbuff.toString().split(";")){
			if(pair.contains("_execution")){
				String p =  String.format("(%s=\"+%s+\")", pair.split("=")[0], pair.split("=")[1]);
				result.append(p);
			}
			else{
				result.append("("+pair+")");
			}
		}
		result.append(")\";");
		// Newlines are removed so the filter stays a single line in the generated source.
		final String filterS = result.toString().replaceAll("\n", "");
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("projectId", projectId == null ? "null" : String.format("\"%s\"", projectId));
		velocityContext.put("queryHandlerName", queryName);
		velocityContext.put("declaredConfigId",
				declaredConfigId == null ? "null" : String.format("\"%s\"", declaredConfigId));
		velocityContext.put("filter", filterS);
		// userResult goes in as a boolean, not as quoted text.
		velocityContext.put("userResult", isUserResult);
		velocityContext.put("pushPolicyType", pushPolicyType==null ? "null" : String.format("\"%s\"", pushPolicyType));
		velocityContext.put("identityLinkType", identityLinkType==null ? "null" : String.format("\"%s\"", identityLinkType));
		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/policy/creation/ldap_query.vm", queryName, queryName, "java", "JAVA");
	}

	/**
	 * Unlike the query handler, references are replaced by the bare Var id instead of an execution
	 * lookup, and declaredConfigId is always the text null.
	 */
	private void transformLdapScriptHandler(final String scriptName, final Script script, final boolean isUserResult, final String identityLinkType, final String pushPolicyType) throws Exception {
		List<ContentHolder> params = script.getParameters().getElements();
		Matcher matcher = Utils.EXPR_PARAM_PATTERN.matcher(script.getValue());
		StringBuffer sbuff = new StringBuffer();
		while (matcher.find()) {
			// Uses the same 1-based numbering as the query handler: reference n maps to
			// params.get(n-1).
			int index = Integer.valueOf(matcher.group(1));
			ContentHolder ch = params.get(index-1);
			Var varId;
			try {
				varId = (Var) bpmnTransformer.getInitContext().get(ch);
				matcher.appendReplacement(sbuff, varId.getId());
			} catch (BuildException e) {
				LOG.error("Error parsing script", e);
				throw e;
			}
		}

		matcher.appendTail(sbuff);
		String scriptS = sbuff.toString();

		String projectId = bpmnTransformer.getProjectId();

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("projectId", projectId == null ? "null" : String.format("\"%s\"", projectId));
		velocityContext.put("declaredConfigId", "null");
		velocityContext.put("scriptName", scriptName);
		velocityContext.put("userResult", isUserResult);
		velocityContext.put("script", scriptS);
		velocityContext.put("pushPolicyType", pushPolicyType==null ? "null" : String.format("\"%s\"", pushPolicyType));
		velocityContext.put("identityLinkType", identityLinkType==null ? "null" : String.format("\"%s\"", identityLinkType));
		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/policy/creation/ldap_script.vm", scriptName, scriptName, "java", "JAVA");
	}


}
