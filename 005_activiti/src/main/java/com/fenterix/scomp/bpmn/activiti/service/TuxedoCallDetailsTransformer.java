/*
 * Turns a process node that calls a Tuxedo service through WTC into a generated Java service task.
 * transformWtcInvocation reads the node's TuxedoCallDetails and rejects a missing service, format
 * or input. It resolves the optional values (WTC server, flags, encoding, output, pre and post
 * transformations) and puts each into a Velocity context that the shared BPMNTransformer renders
 * with the wtc.vm template. Model classes behind structured input or output are collected into a
 * set kept in the transformer's init context under XSD_CLASS_TMP, so every Tuxedo node handled
 * with the same BPMNTransformer adds to one set for later XSD generation. getTuxedoFlags folds the
 * selected flag enums into one int bit mask.
 */
package com.fenterix.scomp.bpmn.activiti.service;

import com.fenterix.bpm.beans.HasServiceCallDetails;
import com.fenterix.bpm.beans.TuxedoCallDetails;
import com.fenterix.model2.beans.Class;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.elements.Element;
import com.fenterix.system.beans.conf.DeclaredWTCServer;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ModelDescription;
import com.fenterix.ws.wsdl.beans.wsc.TuxedoFlagEnum;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.velocity.VelocityContext;

import weblogic.wtc.jatmi.TypedCArray;
import weblogic.wtc.jatmi.TypedString;
import weblogic.wtc.jatmi.TypedXML;

public class TuxedoCallDetailsTransformer {
	/**
	 * Key of the init-context property that holds the Set of model classes whose XML schema must
	 * be produced later.
	 */
	public static final String XSD_CLASS_TMP = "xsd.class.tmp";

	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;

	public TuxedoCallDetailsTransformer(BPMNTransformer bpmnTransformer) {
		super();
		this.bpmnTransformer = bpmnTransformer;
		// Built once here and reused for the input and output content holders of every call this
		// instance transforms.
		this.varTransformer = new VarTransformer(bpmnTransformer);
	}

	/**
	 * Returns the package-qualified name of the generated class: a node whose URI local name is
	 * PayOrder gets serviceName PayOrderWtc, and the result is the package, a dot, then
	 * PayOrderWtc. Throws WrongResourceDefinitionException when the Tuxedo service, format or
	 * input property is absent, before anything is rendered. The unchecked suppression covers the
	 * cast of the untyped context property to Set<Class>.
	 */
	@SuppressWarnings("unchecked")
	public String transformWtcInvocation(HasServiceCallDetails node) throws Exception {
		String serviceName = node.getIdentity().asURIRef().getLocalName() + "Wtc";
		// Assumes the node carries Tuxedo call details; any other kind fails here with
		// ClassCastException.
		TuxedoCallDetails callDetails = (TuxedoCallDetails) node.getOneServiceCallDetails();

		// find basic compulsory parameters
		boolean isExcludeFromCurrentTx = false; // default value
		if (callDetails.hasExcludeFomTxIfAny())
			isExcludeFromCurrentTx = callDetails.getExcludeFomTxIfAny();

		if (!callDetails.hasTuxedoService())
			throw new WrongResourceDefinitionException("Compulsory property 'tuxedo service' missing", callDetails.getIdentity(), new Element[0]);
		String service = callDetails.getTuxedoService();
		// find wtc server if any
		DeclaredWTCServer declaredWtc = callDetails.getOneWtcServer();
		String wtc = null; // default value
		if (declaredWtc != null) {
			// Only the local name of the declared server's URI is passed on; with no server the
			// template gets the bare word null.
			wtc = declaredWtc.getIdentity().asURIRef().getLocalName();
		}
		// find tuxedo flags if any
		Integer flags = null; // default value
		// Flags stay null rather than 0 when the property is absent, and then reach the template
		// as the bare word null.
		if (callDetails.hasTuxedoFlag())
			flags = getTuxedoFlags(callDetails.getTuxedoFlag());

		if (!callDetails.hasTuxedoFormat())
			throw new WrongResourceDefinitionException("Compulsory property 'tuxedo format' missing", callDetails.getIdentity(), new Element[0]);
		// Any format other than TYPED_XML or TYPED_C_ARRAY keeps this TypedString default; the
		// buffer type is passed as a fully qualified jatmi class name.
		String bufferType = TypedString.class.getName();
		switch (callDetails.getTuxedoFormat()) {
		case TYPED_XML:
			bufferType = TypedXML.class.getName();
			break;
		case TYPED_C_ARRAY:
			bufferType = TypedCArray.class.getName();
			break;
		default:
			break;
		}

		// find encoding if any
		String encoding = null;
		if (callDetails.hasTuxedoEncoding())
			encoding = callDetails.getOneTuxedoEncoding();

		// find input CH
		if (!callDetails.hasTuxedoIn())
			throw new WrongResourceDefinitionException("Compulsory property 'tuxedo input' missing", callDetails.getIdentity(), new Element[0]);
		// The input holder is turned into a variable reference by the VarTransformer.
		ContentHolder in = callDetails.getOneTuxedoIn();
		String input = null; // default value
		if (in != null) {
			input = varTransformer.transformContentHolder(in);
		}

		// compute used XSD transformations and add them to Task context (for later
		// generation)
		Set<Class> transformations = (Set<Class>) bpmnTransformer.getInitContext().getProperty(XSD_CLASS_TMP);

		// Created on the first Tuxedo node and stored back into the context, so later nodes add to
		// the same set; being a HashSet, a class used by several nodes is kept once.
		if (transformations == null) {
			// create set of classes (CSQL query) to transform to XML for which XSD must be
			// generated
			transformations = new HashSet<Class>(2);
			bpmnTransformer.getInitContext().setProperty(XSD_CLASS_TMP, transformations);
		}
		String rdfXmlTransformId = null;

		// Only structured ModelDescription content needs an RDF/XML to XML conversion; other
		// content leaves rdfXmlTransformId null.
		ContentDescription cdesc = in.getOneContent();
		if (cdesc instanceof ModelDescription) {
			// transform from RDF/XML to XML
			ModelDescription mdesc = (ModelDescription) cdesc;
			if (!mdesc.hasQuery())
				throw new WrongResourceDefinitionException("Structured input to Tuxedo invocations should point to some CSQL query",
						callDetails.getIdentity(), in.getIdentity());
			// The class behind the CSQL query is registered for XSD generation and its URI local
			// name becomes the transformation id.
			Class transformationLeadingClass = mdesc.getOneQuery().getResource().getModelClass();
			transformations.add(transformationLeadingClass);
			rdfXmlTransformId = transformationLeadingClass.getIdentity().asURIRef().getLocalName();
		}

		// find output CH if any
		String output = null;
		String xmlRdfTransformId = null;
		// Output is optional; when present it is handled like the input, but for the reverse XML
		// to RDF/XML conversion.
		if (callDetails.hasTuxedoOut()) {
			ContentHolder out = callDetails.getOneTuxedoOut();
			output = varTransformer.transformContentHolder(out);

			cdesc = out.getOneContent();
			if (cdesc instanceof ModelDescription) {
				// transform from XML to RDF/XML
				ModelDescription mdesc = (ModelDescription) cdesc;
				if (!mdesc.hasQuery())
					throw new WrongResourceDefinitionException("Structured output to Tuxedo invocations should point to some CSQL query",
							callDetails.getIdentity(), out.getIdentity());
				Class transformationLeadingClass = mdesc.getOneQuery().getResource().getModelClass();
				transformations.add(transformationLeadingClass);
				xmlRdfTransformId = transformationLeadingClass.getIdentity().asURIRef().getLocalName();
			}
		}
		String pre = null; // default value
		if (callDetails.hasPreTransformation())
			pre = callDetails.getOnePreTransformation().getOneName();
		String post = null; // default value
		if (callDetails.hasPostTransformation())
			post = callDetails.getOnePostTransformation().getOneName();
		// Passed to the template as updateScript.
		String us = bpmnTransformer.getISGId();

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("serviceName", serviceName);
		// Each string value is wrapped in double quotes or replaced by the bare word null, so it
		// can be placed directly into generated Java source; for example service TOUPPER becomes
		// "TOUPPER". flags and isExcludeFromCurrentTx go in unquoted, as a number or null and a
		// boolean.
		velocityContext.put("bufferType", bufferType == null ? "null" : String.format("\"%s\"", bufferType));
		velocityContext.put("encoding", encoding == null ? "null" : String.format("\"%s\"", encoding));
		velocityContext.put("flags", flags == null ? "null" : flags);
		velocityContext.put("input", input == null ? "null" : String.format("\"%s\"", input));
		velocityContext.put("output", output == null ? "null" : String.format("\"%s\"", output));
		velocityContext.put("service", service == null ? "null" : String.format("\"%s\"", service));
		velocityContext.put("wtc", wtc == null ? "null" : String.format("\"%s\"", wtc));
		velocityContext.put("xmlRdfTransformId", xmlRdfTransformId == null ? "null" : String.format("\"%s\"", xmlRdfTransformId));
		velocityContext.put("rdfXmlTransformId", rdfXmlTransformId == null ? "null" : String.format("\"%s\"", rdfXmlTransformId));
		velocityContext.put("isExcludeFromCurrentTx", isExcludeFromCurrentTx);
		velocityContext.put("pre", pre == null ? "null" : String.format("\"%s\"", pre));
		velocityContext.put("post", post == null ? "null" : String.format("\"%s\"", post));
		velocityContext.put("updateScript", us == null ? "null" : String.format("\"%s\"", us));

		// Renders wtc.vm into Java source for a class named serviceName of kind SERVICETASK, the
		// same name this method returns.
		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/service/tuxedo/wtc.vm", serviceName, serviceName, "java",
				"SERVICETASK");

		return bpmnTransformer.getPackage() + "." + serviceName;
	}

	/**
	 * ORs the bit value of each listed enum into one int, starting from 0; for example TPNOTRAN
	 * and TPNOTIME give 8 | 0x20 = 0x28, that is 40. An empty collection returns 0, and repeating
	 * an enum changes nothing.
	 */
	private int getTuxedoFlags(Collection<TuxedoFlagEnum> tuxedoFlags) {
		int flags = 0;
		for (TuxedoFlagEnum tuxedoFlagEnum : tuxedoFlags)
			switch (tuxedoFlagEnum) {
			case TPNOAUTH:
				// TPNOAUTH adds no bits.
				flags |= 0;
				break;
			case TPSYSAUTH:
				flags |= 1;
				break;
			case TPAPPAUTH:
				flags |= 2;
				break;
			case TPUNKAUTH:
				// 0xffffffff is -1 as an int, so TPUNKAUTH sets every bit and the result is -1
				// whatever else is listed.
				flags |= 0xffffffff;
				break;
			case TPNOTRAN:
				flags |= 8;
				break;
			case TPTRAN:
				flags |= 0x10;
				break;
			case TPNOTIME:
				flags |= 0x20;
				break;
			case TPABSOLUTE:
				flags |= 0x40;
				break;
			case TPGETANY:
				flags |= 0x80;
				break;
			case TPNOCHANGE:
				flags |= 0x100;
				break;
			case TPNOREPLY:
				flags |= 4;
				break;
			case TPSIGRSTRT:
				flags |= 2;
				break;
			case TPNOBLOCK:
				flags |= 1;
				break;
			case TPRECVONLY:
				flags |= 0x1000;
				break;
			case TPSENDONLY:
				flags |= 0x800;
				break;
			case TPCONV:
				flags |= 0x400;
				break;
			case TPRMICALL:
				flags |= 0x4000;
				break;
			case TPACK:
				flags |= 0x2000;
				break;
			// Enum values not handled above add nothing.
			default:
				break;
			}
		return flags;
	}
}
