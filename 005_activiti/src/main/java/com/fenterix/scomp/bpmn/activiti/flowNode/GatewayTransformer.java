/*
 * Writes BPMN gateway elements through the shared XML writer. transformGateway copies the common
 * attributes, adds gatewayDirection when set, and picks a writer by gateway type. Each private
 * method copies that map again, adds type-specific attributes such as the default flow, and writes
 * one element under parentId. Complex and event-based gateways are rejected with
 * WrongResourceDefinitionException before any element is written.
 */
package com.fenterix.scomp.bpmn.activiti.flowNode;

import com.fenterix.bpm.beans.ComplexGateway;
import com.fenterix.bpm.beans.EventBasedGateway;
import com.fenterix.bpm.beans.ExclusiveGateway;
import com.fenterix.bpm.beans.Gateway;
import com.fenterix.bpm.beans.InclusiveGateway;
import com.fenterix.bpm.beans.ParallelGateway;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.util.BpmnTransformerUtil;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.elements.Element;

import java.util.HashMap;

public class GatewayTransformer {
	private BPMNTransformer bpmnTransformer;
	private BPMN2XMLWriter writer;
	
	public GatewayTransformer(BPMNTransformer transformer){
		this.bpmnTransformer = transformer;
		this.writer = transformer.getWriter();
	}
	
	/**
	 * Writes complexGateway with an optional default flow. The activation condition is then
	 * written as a child expression under the gateway's own local name, so the element has to be
	 * written first.
	 */
	private void transformComplexGateway(String parentId, ComplexGateway pGateway, HashMap<String, String> commons){
		String gatewayId = pGateway.getIdentity().asURIRef().getLocalName();
		
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		if(pGateway.getOneDefault() != null) {
			String defaultId = pGateway.getOneDefault().getIdentity().asURIRef().getLocalName();
			attrs.put("default", defaultId);
		}
		
		this.writer.writeElement(parentId, gatewayId, attrs, "complexGateway");
		
		if(pGateway.getOneActivationCondition() != null)
			this.bpmnTransformer.transformExpression(gatewayId, pGateway.getOneActivationCondition(), "activationCondition");
	}
	
	private void transformExclusiveGateway(String parentId, ExclusiveGateway pGateway, HashMap<String, String> commons){
		String gatewayId = pGateway.getIdentity().asURIRef().getLocalName();
		
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		if(pGateway.getOneDefault() != null) {
			String defaultId = pGateway.getOneDefault().getIdentity().asURIRef().getLocalName();
			attrs.put("default", defaultId);
		}
		
		this.writer.writeElement(parentId, gatewayId, attrs, "exclusiveGateway");
	}
	
	/**
	 * The instantiate flag is written as a boolean string, and the gateway type's enum name goes
	 * through transformEnumerated, just as gatewayDirection does in transformGateway.
	 */
	private void transformEventBasedGateway(String parentId, EventBasedGateway pGateway, HashMap<String, String> commons){
		String gatewayId = pGateway.getIdentity().asURIRef().getLocalName();
		
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		attrs.put("instantiate", String.valueOf(pGateway.getInstantiate()));
		
		String evenGatewayTypeId = BpmnTransformerUtil.transformEnumerated(pGateway.getEventGatewayType().name());
		attrs.put("eventGatewayType", evenGatewayTypeId);
		
		this.writer.writeElement(parentId, gatewayId, attrs, "eventBasedGateway");
	}
	
	public void transformGateway(String parentId, Gateway pGateway, HashMap<String, String> commons) throws Exception{
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		
		// The direction enum's name is converted by BpmnTransformerUtil.transformEnumerated; when
		// there is no direction, the attribute is left out.
		if(pGateway.getGatewayDirection() != null)
			attrs.put("gatewayDirection", BpmnTransformerUtil.transformEnumerated(pGateway.getGatewayDirection().name()));
			
		// The type checks run in this order, and a gateway matching none of them returns without
		// writing anything.
		if(pGateway instanceof ComplexGateway)
			throw new WrongResourceDefinitionException("Not supported gateway´s type", pGateway.getIdentity(), new Element[0]);
		else if(pGateway instanceof EventBasedGateway)
			throw new WrongResourceDefinitionException("Not supported gateway´s type", pGateway.getIdentity(), new Element[0]);
		else if(pGateway instanceof ExclusiveGateway)
			this.transformExclusiveGateway(parentId, (ExclusiveGateway)pGateway, attrs);
		else if(pGateway instanceof InclusiveGateway)
			this.transformInclusiveGateway(parentId, (InclusiveGateway)pGateway, attrs);
		else if(pGateway instanceof ParallelGateway)
			this.transformParallelGateway(parentId, (ParallelGateway)pGateway, attrs);
	}
	
	/**
	 * Same as the exclusive case apart from the element name: when set, default is the local name
	 * of the default flow's identity.
	 */
	private void transformInclusiveGateway(String parentId, InclusiveGateway pGateway, HashMap<String, String> commons){
		String gatewayId = pGateway.getIdentity().asURIRef().getLocalName();
		
		HashMap<String, String> attrs = new HashMap<String, String>(commons);
		if(pGateway.getOneDefault() != null) {
			String defaultId = pGateway.getOneDefault().getIdentity().asURIRef().getLocalName();
			attrs.put("default", defaultId);
		}
		
		this.writer.writeElement(parentId, gatewayId, attrs, "inclusiveGateway");
	}
	
	/**
	 * A parallel gateway takes no extra attributes, so the map built in transformGateway,
	 * including any gatewayDirection, is written as is.
	 */
	private void transformParallelGateway(String parentId, ParallelGateway pGateway, HashMap<String, String> commons){
		String gatewayId = pGateway.getIdentity().asURIRef().getLocalName();
		this.writer.writeElement(parentId, gatewayId, commons, "parallelGateway");
	}
}
