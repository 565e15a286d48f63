/*
 * Turns a process-flow external call into generated statements that declare and configure one
 * command variable, then attaches that variable to the step. addSpecificActions picks a builder
 * from the runtime type of the call details: web service, e-mail, BPM process start or Tuxedo
 * (WTC) call. Each builder first adds the declaration of the command, then one setMapping or
 * addInputMapping call per configured property, and throws WrongResourceDefinitionException when a
 * compulsory property is missing. Tuxedo builds add model classes to a context set stored under
 * XSD_CLASS_TMP, and BPM builds reuse a context map of parameter mappings, so both carry state
 * from one element to the next.
 */
package com.fenterix.scomp.pf.v5.step;

import com.fenterix.bpm.beans.StartEvent;
import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.clerk.scomp.BpmParameterMapping;
import com.fenterix.model2.beans.Class;
import com.fenterix.pfui.beans.pf.BpmCallDetails;
import com.fenterix.pfui.beans.pf.EMailCallDetails;
import com.fenterix.pfui.beans.pf.ExternalCall;
import com.fenterix.pfui.beans.pf.ExternalCallDetails;
import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.pfui.beans.pf.TuxedoCallDetails;
import com.fenterix.pfui.beans.pf.WebServiceCallDetails;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.JavaCamelNotation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Triple;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.InAssignment;
import com.fenterix.var.beans.ModelDescription;
import com.fenterix.ws.wsdl.beans.wsc.InputBinding;
import com.fenterix.ws.wsdl.beans.wsc.OutputBinding;
import com.fenterix.ws.wsdl.beans.wsc.ProcessCall;
import com.fenterix.ws.wsdl.beans.wsc.SendEmail;
import com.fenterix.ws.wsdl.beans.wsc.TuxedoCall;
import com.fenterix.ws.wsdl.beans.wsc.TuxedoFlagEnum;
import com.fenterix.ws.wsdl.beans.wsc.WebServiceCall;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.wtc.jatmi.TypedCArray;
import weblogic.wtc.jatmi.TypedString;
import weblogic.wtc.jatmi.TypedXML;

public class ExternalCallBuilder extends GraphicalElementBuilder {
	
	//web service
	public static final Value SERVICE = new Value("service", ValueQuote.DEFAULT_GROOVY);
	/**
	 * Mapping keys that buildWsInvocation passes, together with SERVICE, as the first setMapping
	 * argument; each is written with DEFAULT_GROOVY quoting.
	 */
	public static final Value HOST = new Value("host", ValueQuote.DEFAULT_GROOVY);
	public static final Value INPUT_BINDING = new Value("inputBinding", ValueQuote.DEFAULT_GROOVY);
	public static final Value EXCEPTION_VAR = new Value("exceptionVar", ValueQuote.DEFAULT_GROOVY);
	public static final Value INPUT = new Value("input", ValueQuote.DEFAULT_GROOVY);
	public static final Value OUTPUT = new Value("output", ValueQuote.DEFAULT_GROOVY);
	public static final Value OUTPUT_FAULT = new Value("outputFault", ValueQuote.DEFAULT_GROOVY);
	public static final Value RESPONSE_REF_VAR = new Value("responseRefVar", ValueQuote.DEFAULT_GROOVY);

	//wtc
	public static final String XSD_CLASS_TMP ="xsd.class.tmp";
	
	/**
	 * The variable name depends on the kind of call: the web service operation's local name, the
	 * name adapter's form of "sendEmail", the BPM id plus "Invocation", or the adapter's form of
	 * "wtc<service>Invocation". The builder adds the declaration and mappings before addCommand,
	 * so in the statement list the declaration comes before the step uses the variable.
	 */
	@Override
	protected void addSpecificActions(
			GraphicalElement pElement,
			Var pStep,
			List<Statement> pStmntCollector,
			Context pContext,
			ConstantResolver pConstantResolver
			) throws BuildException {
		
		final ExternalCall ecall = (ExternalCall)pElement;
		final ExternalCallDetails details = ecall.getDetails();
		Var command = null;
		if (details instanceof WebServiceCallDetails) {
			final WebServiceCall wsCall = (WebServiceCall) details;
			final String wsId = extractWsId(wsCall);
			command = new Var(wsId, PfTypes.WEB_SERVICE);
			buildWsInvocation(command, wsId, wsCall, pStmntCollector, pContext);
		} else if (details instanceof EMailCallDetails) {
			command = new Var(pContext.getNameAdapter().transform("sendEmail"), PfTypes.SEND_EMAIL);
			buildEmailCommand(command, (SendEmail) details, pStmntCollector, pContext);
		} else if (details instanceof BpmCallDetails) {
			final ProcessCall processCall = (ProcessCall) details;
			final String bpmProcessId = extractBpmId(processCall);
			command = new Var(bpmProcessId + "Invocation", PfTypes.START_PROCESS_INSTANCE);
			buildBpmProcessInvocation(command, bpmProcessId, processCall, pStmntCollector, pContext);
		} else if (details instanceof TuxedoCallDetails) {
			final TuxedoCall tuxedoCall = (TuxedoCall) details;
			command = new Var(pContext.getNameAdapter().transform(String.format("wtc%sInvocation", tuxedoCall.getTuxedoService())), 
					PfTypes.WTC_INVOCATION);
			buildTuxedoInvocation(command, tuxedoCall, pStmntCollector, pContext, pConstantResolver);
		}
		addCommand(pStep, command, pStmntCollector);
	}

	/**
	 * The process is named after the container of its start event; the invoke target is cast to
	 * StartEvent, so any other target type fails with ClassCastException.
	 */
	public static String extractBpmId(ProcessCall pProcessCall) {
		final StartEvent startEvent = (StartEvent) pProcessCall.getInvoke();
		return Utils.identity2name(startEvent.getContainer());
	}
	
	/**
	 * Looks up the operation triple for the call's identity in its model and returns the local
	 * name of the object URI. When that triple is absent, it throws
	 * WrongResourceDefinitionException carrying a readable path to the call.
	 */
	public static String extractWsId(WebServiceCall pWsCall) throws WrongResourceDefinitionException {
		final Element wsCallId = pWsCall.getIdentity();
		final Model model = pWsCall.getSpace().getModel();
		final Triple t = model.findOne(wsCallId, R2bHelper.P_WSC_OPERATION, null);
		if (t == null)
			throw new WrongResourceDefinitionException(
					String.format("Web service call %s displays no operation",
							Utils.buildReadablePath(pWsCall)
					), 
					wsCallId);
		return t.getObject().asURIRef().getLocalName();
	}
	
	/**
	 * Writes the mappings in a fixed order: service, wtc server, flags, transaction exclusion,
	 * bufferType, encoding, input with its transformation id, output with its transformation id,
	 * then pre and post transformation names. Service, format and input are compulsory, and each
	 * missing one throws.
	 */
	public static void buildTuxedoInvocation(
			Var pCommand,
			TuxedoCall pDetails,
			List<Statement> pStmnts,
			Context pContext,
			ConstantResolver pConstantResolver
			) throws BuildException {
		final String service = pDetails.getTuxedoService();
		// The declaration is added before the compulsory checks, so when a check throws, pStmnts
		// already holds the statements added up to that point.
		pStmnts.add(new VarDeclaration(pCommand, new ConstructorInvocation(PfTypes.WTC_INVOCATION)));
		if (!pDetails.hasTuxedoService())
			throw new WrongResourceDefinitionException("Compulsory property 'tuxedo service' missing", pDetails.getIdentity());
		pStmnts.add(buildMapping(pCommand,"service", new Value(service, ValueQuote.DEFAULT_GROOVY)));
		if (pDetails.hasWtcServer())
			pStmnts.add(buildMapping(pCommand, "wtc", new Value(
					Utils.identity2name(pDetails.getOneWtcServer()), ValueQuote.DEFAULT_GROOVY)));
		if (pDetails.hasTuxedoFlag()) {
			// The value is the bitwise OR of one constant per listed flag, e.g. TPNOTRAN and
			// TPNOREPLY give 8 | 4 = 12. TPUNKAUTH sets every bit (-1) and clears keepOn, so the
			// loop ends before the next flag: flags seen before it are overwritten and flags after
			// it are skipped.
			int flags = 0;
			//calculate flag value
			boolean keepOn = true;
			for(TuxedoFlagEnum tuxedoFlagEnum: pDetails.getTuxedoFlag()) {
				if (!keepOn) break;
				switch (tuxedoFlagEnum) {
				case TPCONV:
					flags |= 1024; // 1 << 10;
					break;
				case TPNOTRAN:
					flags |= 8 ;// 1 << 3;
					break;
				case TPSYSAUTH:
					flags |= 1 ;// 1 << 0;
					break;
				case TPSENDONLY:
					flags |= 2048 ;// 1 << 11;
					break;
				case TPAPPAUTH:
					flags |= 2 ;// 1 << 1;
					break;
				case TPTRAN:
					flags |= 16 ;// 1 << 4;
					break;
				case TPGETANY:
					flags |= 128 ;// 1 << 7;
					break;
				case TPNOTIME:
					flags |= 32 ;// 1 << 5;
					break;
				case TPNOBLOCK:
					flags |= 1 ;// 1 << 0;
					break;
				case TPRMICALL:
					flags |= 16384 ;// 1 << 14;
					break;
				case TPRECVONLY:
					flags |= 4096 ;// 1 << 12;
					break;
				case TPNOREPLY:
					flags |= 4 ;// 1 << 2;
					break;
				case TPABSOLUTE:
					flags |= 64 ;// 1 << 6;
					break;
				case TPUNKAUTH:
					keepOn = false;
					flags =  -1; // all bits set
					break;
				case TPACK:
					flags |= 8192 ;// 1 <<13;
					break;
				case TPSIGRSTRT:
					flags |= 2 ;// 1 << 1;
					break;
				case TPNOCHANGE:
					flags |= 256 ;// 1 << 8;
					break;
				}
			}
			// Written unquoted, as a plain integer literal such as 12 or -1.
			pStmnts.add(buildMapping(pCommand, "flags", new Value(String.valueOf(flags))));
		}
		// excludeFromCurrentTx is written only when the flag is present, as a boolean value;
		// BeginTxBuilder reads the same flag to decide whether the transaction involves WTC.
		if (pDetails.hasExcludeFomTxIfAny()) 
			pStmnts.add(
					buildMapping(pCommand, "excludeFromCurrentTx", Value.toValue(
							pDetails.getExcludeFomTxIfAny()
							)));
		if (!pDetails.hasTuxedoFormat())
			throw new WrongResourceDefinitionException("Compulsory property 'tuxedo format' missing", pDetails.getIdentity());
		// Defaults to TypedString's class name; only TYPED_XML and TYPED_C_ARRAY replace it, and
		// any other format keeps the default.
		String bufferType = TypedString.class.getName();
		switch(pDetails.getTuxedoFormat()) {
		case TYPED_XML:
			bufferType = TypedXML.class.getName();
			break;
		case TYPED_C_ARRAY:
			bufferType = TypedCArray.class.getName(); 
			break;
		}
		pStmnts.add(buildMapping(pCommand, "bufferType", new Value(bufferType, ValueQuote.DEFAULT_GROOVY)));
		if (pDetails.hasTuxedoEncoding()) 
			pStmnts.add(
                    buildMapping(pCommand, "encoding", new Value(pDetails.getOneTuxedoEncoding(), ValueQuote.DEFAULT_GROOVY)));
		if (!pDetails.hasTuxedoIn())
			throw new WrongResourceDefinitionException("Compulsory property 'tuxedo input' missing", pDetails.getIdentity());
		final ContentHolder input = pDetails.getOneTuxedoIn();
		// The input value is whatever argument the context holds for the input content holder.
		pStmnts.add(buildMapping(pCommand, "input", (Argument) pContext.get(input)));
		
		@SuppressWarnings("unchecked")
		Set<Class> transformations = (Set<Class>)pContext.getProperty(XSD_CLASS_TMP);
		// The set is shared through the context property, is created on first use, and keeps
		// growing across Tuxedo invocations; being a set, a class used by several invocations is
		// held once.
		if (transformations == null) {
			transformations = new HashSet<Class>(2);
			pContext.setProperty(XSD_CLASS_TMP, transformations);
		}
		ContentDescription cdesc = input.getOneContent();
		// Structured input must point to a query. The model class of the query's resource is
		// recorded in the shared set and resolved to a constant, which becomes
		// rdfXmlTransformationId.
		if (cdesc instanceof ModelDescription) {
			final ModelDescription mdesc = (ModelDescription) cdesc;
			if (!mdesc.hasQuery())
				throw new WrongResourceDefinitionException(
						"Structured input to Tuxedo invocations should point to some CSQL query", 
						pDetails.getIdentity(), input.getIdentity());
			final Class transformationLeadingClass = mdesc.getOneQuery().getResource().getModelClass();
			transformations.add(transformationLeadingClass);
			pStmnts.add(buildMapping(pCommand, "rdfXmlTransformationId", 
					pConstantResolver.resolve(transformationLeadingClass)));
		}

		// Output is optional; when present it is handled like input, with the resolved class
		// constant written as xmlRdfTransformationId.
		if (pDetails.hasTuxedoOut()) {
			final ContentHolder output = pDetails.getOneTuxedoOut();
			pStmnts.add(buildMapping(pCommand, "output", (Argument) pContext.get(output)));
			cdesc = output.getOneContent();
			if (cdesc instanceof ModelDescription) {
				final ModelDescription mdesc = (ModelDescription) cdesc;
				if (!mdesc.hasQuery())
					throw new WrongResourceDefinitionException(
							"Structured output to Tuxedo invocations should point to some CSQL query", 
							pDetails.getIdentity(), output.getIdentity());
				final Class transformationLeadingClass = mdesc.getOneQuery().getResource().getModelClass();
				transformations.add(transformationLeadingClass);
				pStmnts.add(buildMapping(pCommand, "xmlRdfTransformationId", 
						pConstantResolver.resolve(transformationLeadingClass)));
			}
		}
		// Pre and post transformations are referenced by name, as quoted strings.
		if (pDetails.hasPreTransformation())
			pStmnts.add(buildMapping(pCommand, "pre", new Value(
					pDetails.getOnePreTransformation().getOneName(), ValueQuote.DEFAULT_GROOVY)));
		if (pDetails.hasPostTransformation())
			pStmnts.add(buildMapping(pCommand, "post", new Value(
					pDetails.getOnePostTransformation().getOneName(), ValueQuote.DEFAULT_GROOVY)));
	}
		
	/**
	 * Builds a SendEmail command. The declared mail is compulsory and gives the host name;
	 * subject, body, from, to, cc and bcc are each mapped only when present, using the argument
	 * the context holds for each.
	 */
	public static void buildEmailCommand(Var pCommand, SendEmail pEmail, List<Statement> pStmnts, Context pContext) throws BuildException {
		pStmnts.add(new VarDeclaration(pCommand, new ConstructorInvocation(PfTypes.SEND_EMAIL)));
		if (!pEmail.hasDeclaredMail())
			throw new WrongResourceDefinitionException("No 'declared email' has been defined", pEmail.getIdentity());
		pStmnts.add(buildMapping(pCommand, "host", new Value(Utils.identity2name(pEmail.getDeclaredMail()), ValueQuote.DEFAULT_GROOVY)));
		if (pEmail.hasSubject())
			pStmnts.add(buildMapping(pCommand, "subject", (Argument) pContext.get(pEmail.getOneSubject())));
		if (pEmail.hasBody())
			pStmnts.add(buildMapping(pCommand, "body", (Argument) pContext.get(pEmail.getOneBody())));
		if (pEmail.hasFrom())
			pStmnts.add(buildMapping(pCommand, "from", (Argument) pContext.get(pEmail.getFrom())));
		if (pEmail.hasTo())
			pStmnts.add(buildMapping(pCommand, "to", (Argument) pContext.get(pEmail.getTo())));
		if (pEmail.hasCc())
			pStmnts.add(buildMapping(pCommand, "cc", (Argument) pContext.get(pEmail.getOneCc())));
		if (pEmail.hasBcc())
			pStmnts.add(buildMapping(pCommand, "bcc", (Argument) pContext.get(pEmail.getOneBcc())));
	}
	
	/**
	 * The process id is passed to the constructor of the declared command. Assignments without a
	 * source are skipped, and those with a source must have a target. Each kept assignment adds
	 * addInputMapping(variable name, source argument).
	 */
	public static void buildBpmProcessInvocation(Var pCommand, String pBpmId, ProcessCall pPBpm, List<Statement> pStmntCollector, Context pContext) throws BuildException {
		pStmntCollector.add(new VarDeclaration(pCommand, 
				new ConstructorInvocation(PfTypes.START_PROCESS_INSTANCE, 
						new Argument[] {
							new Value(pBpmId, ValueQuote.DEFAULT_GROOVY)
						}
				)
		));
		if (pPBpm.hasInAssignment()) {
			@SuppressWarnings("unchecked")
			final Map<String, BpmParameterMapping> parameterMappings = 
				(Map<String, BpmParameterMapping>) pContext.getProperty("bpmParameterMappings");
			final Collection<InAssignment> inputAssignments = pPBpm.getInAssignment();
			final Model m = pPBpm.getSpace().getModel();
			final JavaCamelNotation nameAdapter = new JavaCamelNotation();
			for (InAssignment ia : inputAssignments) {
				if (!ia.hasInAssignFrom()) continue;
				if (!ia.hasInAssignTo())
					throw new WrongResourceDefinitionException(
							String.format("Bpm invocation input assignment %s lacks 'assign to' property", 
									Utils.buildReadablePath(ia)),
							ia.getIdentity());
				// The target element comes from the model's assign-to triple, and its identity
				// name is the map key.
				final Element paramRef = m.findOne(ia.getIdentity(), com.fenterix.var.beans.helper.R2bHelper.P_VAR_IN_ASSIGN_TO, null).getObject();
				BpmParameterMapping pm = parameterMappings.get(Utils.identity2name(paramRef));
				if (pm == null) {
					pm = new BpmParameterMapping(
							nameAdapter.transform(ia.getInAssignTo().getBinding().getOneName())
					);
					parameterMappings.put(Utils.identity2name(paramRef), pm);
				}
				pStmntCollector.add(new MethodInvocation(pCommand, "addInputMapping", new Argument[] {
						new Value(pm.getBpmVarName(), ValueQuote.DEFAULT_GROOVY),
						(Argument) pContext.get(ia.getInAssignFrom())
				}));
			}
		}
	}
	
	/**
	 * Declares a web service command and always maps the service to the operation id. The input
	 * binding is mapped to the name of its input message, and the input to its content holder; a
	 * binding without an input message throws. Exception, output and response root capture are
	 * each mapped only when configured.
	 */
	public static void buildWsInvocation(Var wscommand, String opId, WebServiceCall pWscall, List<Statement> pStmntCollector, Context pContext) throws BuildException {

		pStmntCollector.add(new VarDeclaration(wscommand, new ConstructorInvocation(PfTypes.WEB_SERVICE)));

		//defining service... must always be defined
		final Value service = new Value(opId, ValueQuote.DEFAULT_GROOVY);
		pStmntCollector.add(new MethodInvocation(wscommand, "setMapping", new Argument[]{SERVICE, service}));
		
		Argument ibinding;
		Argument input;
		if (pWscall.hasInput()) {
			final InputBinding iBinding = pWscall.getOneInput();
			final Element iBindingId = iBinding.getIdentity();
			final Model m = pWscall.getSpace().getModel();
			final Triple t = m.findOne(iBindingId, com.fenterix.ws.wsdl.beans.helper.R2bHelper.P_WSC_INPUT_MESSAGE, null);
			if (t == null)
				throw new WrongResourceDefinitionException(
						String.format("Web service call input binding %s displays no input message", Utils.buildReadablePath(iBinding)), 
						iBindingId);
			ibinding = new Value(Utils.identity2name(t.getObject()),
					ValueQuote.DEFAULT_GROOVY);
			input = (Argument) pContext.get(iBinding.getContentHolder());
			
			pStmntCollector.add(new MethodInvocation(wscommand, "setMapping", new Argument[]{INPUT_BINDING, ibinding}));
			pStmntCollector.add(new MethodInvocation(wscommand, "setMapping", new Argument[]{INPUT, input}));
		}
		if (pWscall.hasException())
			pStmntCollector.add(new MethodInvocation(wscommand, "setMapping", 
					new Argument[]{EXCEPTION_VAR, (Argument) pContext.get(pWscall.getOneException())}));
		if (pWscall.hasOutput()) {
			final OutputBinding outputBinding = pWscall.getOneOutput();
			final Argument output = (Argument) pContext.get(outputBinding.getContentHolder());
			pStmntCollector.add(new MethodInvocation(wscommand, "setMapping", new Argument[]{OUTPUT, output}));
			// The captured root is read again through getOneOutput(), the same binding already
			// held in outputBinding, and mapped as responseRefVar.
			if (outputBinding.hasCaptureRootInto()) {
				final Argument responseRefVar = (Argument) pContext.get(pWscall.getOneOutput().getOneCaptureRootInto());
				pStmntCollector.add(new MethodInvocation(wscommand, "setMapping", 
						new Argument[]{RESPONSE_REF_VAR, responseRefVar}));
			}
		}
	}
	
	/**
	 * Produces pCommand.setMapping("name", value), with the mapping name quoted as a Groovy
	 * string.
	 */
	private static MethodInvocation buildMapping(Var pCommand, String pMappingName,
			Argument pMappingValue) {
		return new MethodInvocation(pCommand, "setMapping", new Argument[]{
				new Value(pMappingName, ValueQuote.DEFAULT_GROOVY), pMappingValue});
	}

}
