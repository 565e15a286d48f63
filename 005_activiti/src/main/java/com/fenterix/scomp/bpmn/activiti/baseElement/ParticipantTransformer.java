/*
 * Turns a list of BPMN participants into collaboration XML through the shared writer. The first
 * pass writes each participant and then, under a separate parent, the diagram of its process. The
 * second pass goes over the same list again and emits message flow nodes under the collaboration
 * id. The writer comes from the BPMNTransformer, so output lands in the same document as the rest
 * of the transformation.
 */
package com.fenterix.scomp.bpmn.activiti.baseElement;

import com.fenterix.bpm.beans.Participant;
import com.fenterix.bpm.beans.ParticipantAssociation;
import com.fenterix.bpm.beans.ParticipantMultiplicity;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Writes each participant as a BPMN participant element, followed by the diagram of the process it
 * references, and then the message flows of all participants, as BPMN wants every participant
 * before the message flows.
 */
public class ParticipantTransformer {
	private BPMN2XMLWriter writer;
	private BPMNTransformer bpmnTransformer;
	private MessageFlowNodeTransformer messageTransformer;
	/**
	 * The writer and the message-flow transformer are both built from the same BPMNTransformer, so
	 * all elements go to one output.
	 */
	public ParticipantTransformer(BPMNTransformer bpmnTransformer){
		this.bpmnTransformer = bpmnTransformer;
		this.writer = bpmnTransformer.getWriter();
		this.messageTransformer = new MessageFlowNodeTransformer(this.bpmnTransformer);
	}
	
	/**
	 * parentId receives each process diagram, while colabId receives the participant elements and
	 * all message flows; the process name passed on is the process's first name value.
	 */
	public void transformParticipants(String parentId,String colabId,List<Participant> participants) throws Exception{
		for(Participant participant: participants){
			transformParticipant(colabId, participant);
			bpmnTransformer.transformProcessDiagram(parentId, participant.getOneProcess(),participant.getOneProcess().getOneName());
			
		}
		for(Participant participant: participants){
			// Message flow nodes are written first for the participant itself and then for those
			// inside its process, all under the collaboration.
			messageTransformer.transformMessageFlowNode(colabId, participant);
			messageTransformer.transformMessageFlowNodeInContainer(colabId, participant.getOneProcess());
		}
	}
	
	/**
	 * Both the element id and processRef are the local names of identity URIs, so a participant
	 * whose process has local name "p1" gets processRef="p1".
	 */
	private void transformParticipant(String parentId,Participant participant){
		String participantId = participant.getIdentity().asURIRef().getLocalName();
		HashMap<String,String> attrs = new HashMap<>();
		attrs.put("name", participant.getOneName());
		attrs.put("processRef", participant.getOneProcess().getIdentity().asURIRef().getLocalName());
		writer.writeElement(parentId, participantId, attrs,"participant");
	}
	
	/**
	 * Only the association's id is written, and the element carries no attributes.
	 */
	private void transformParticipantAssociation(String parentId,ParticipantAssociation participantAssociation){
		String participantAssocId = participantAssociation.getIdentity().asURIRef().getLocalName();
		participantAssociation.getInnerParticipantRef().getIdentity().asURIRef().getLocalName();
		participantAssociation.getOuterParticipantRef().getIdentity().asURIRef().getLocalName();
		
		writer.writeElement(parentId, participantAssocId, "participantAssociation");
	}
	
	private void transformParticipantAssociations(String parentId, Collection<ParticipantAssociation> participantAssociations){
		for(ParticipantAssociation participantAssociation : participantAssociations){
			transformParticipantAssociation(parentId, participantAssociation);
		}
	}
	
	/**
	 * The multiplicity element is nested under the given participant id, with minimum and maximum
	 * turned into text by String.valueOf, for example 1 and 5 become "1" and "5".
	 */
	private void transformParticipantMultiplicity(String participantId, ParticipantMultiplicity multi){
		String multiId = multi.getIdentity().asURIRef().getLocalName();
		HashMap<String,String> attrs = new HashMap<>();
		attrs.put("minimum", String.valueOf(multi.getMinimum()));
		attrs.put("maximum", String.valueOf(multi.getMaximum()));
		writer.writeElement(participantId, multiId, attrs,"participantMultiplicity");
	}

}
