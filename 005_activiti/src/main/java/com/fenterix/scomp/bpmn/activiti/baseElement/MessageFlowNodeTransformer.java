/*
 * Writes BPMN message flows into the XML output. transformMessageFlowNodeInContainer walks a
 * container's flow elements recursively and, for each message flow node, writes its outgoing
 * message flows. Each flow is therefore emitted from its source side, and all flows land under the
 * same parent id however deeply they are nested.
 */
package com.fenterix.scomp.bpmn.activiti.baseElement;

import com.fenterix.bpm.beans.FlowElement;
import com.fenterix.bpm.beans.FlowElementsContainer;
import com.fenterix.bpm.beans.ItemDefinition;
import com.fenterix.bpm.beans.Message;
import com.fenterix.bpm.beans.MessageFlow;
import com.fenterix.bpm.beans.MessageFlowAssociation;
import com.fenterix.bpm.beans.MessageFlowNode;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;

import java.util.Collection;
import java.util.HashMap;

public class MessageFlowNodeTransformer {

  private BPMN2XMLWriter writer;

  public MessageFlowNodeTransformer(BPMNTransformer bpmnTransformer) {
    this.writer = bpmnTransformer.getWriter();
  }


  public  void transformMessageFlowNodeInContainer(String parentId, FlowElementsContainer container){
    for(FlowElement fe : container.getFlowElements()){
      // An element that is both a message flow node and a container passes both checks: its own
      // flows are written first, then its children are walked.
      if(fe instanceof MessageFlowNode)
        transformMessageFlowNode(parentId, (MessageFlowNode)fe);

      if(fe instanceof FlowElementsContainer)
        transformMessageFlowNodeInContainer(parentId, (FlowElementsContainer)fe);
    }
  }


  public void transformMessageFlowNode(String parentId, MessageFlowNode mfn) {

    // Only outgoing flows are written, so a flow whose source node is never visited is not
    // emitted.
    for(MessageFlow mf : mfn.getOutMessageFlow())
      transformMessageFlow(parentId, mf);
  }

  private void transformMessageFlow(String parentId, MessageFlow pMessageFlow) {
      String id = pMessageFlow.getIdentity().asURIRef().getLocalName();
      MessageFlowNode source = pMessageFlow.getSourceMessageRef();
      MessageFlowNode target = pMessageFlow.getTargetMessageRef();
      Message message = pMessageFlow.getOneMessageRef();
      String name = pMessageFlow.getOneName();

      // Source and target are dereferenced unconditionally, so both must be set.
      String sourceRef = source.getIdentity().asURIRef().getLocalName();
      String targetRef = target.getIdentity().asURIRef().getLocalName();


      HashMap<String, String> attrs = new HashMap<>();
      // name is put even when it is null, while messageRef is added only when a message is
      // attached.
      attrs.put("name", name);
      attrs.put("sourceRef", sourceRef);
      attrs.put("targetRef", targetRef);

      String messageRef = null;
      if(message != null) {
        messageRef = message.getIdentity().asURIRef().getLocalName();
        attrs.put("messageRef", messageRef);
      }

      writer.writeElement(parentId, id, attrs, "messageFlow");
  }

  /**
   * Writes a message with its structure's local name; the structure ref must be non-null.
   */
  private void transformMessage(String partentId, Message message){
    String messageName = message.getOneName();
    String messageId = message.getIdentity().asURIRef().getLocalName();
    ItemDefinition itemRef = message.getOneStructureRef();
    String itemRefid = itemRef.getIdentity().asURIRef().getLocalName();

    writer.writeMessage(partentId, messageId, messageName, itemRefid);
  }


  private void transformMessageFlowAssociations(String parentId,
                                                Collection<MessageFlowAssociation> messageFlowAssociations){
    for (MessageFlowAssociation messageFlowAssociation : messageFlowAssociations){
      transformMessageFlowAssociation(parentId, messageFlowAssociation );
    }
  }

  /**
   * Writes an association that links the inner and outer message flows by local name; both refs
   * must be set.
   */
  private void transformMessageFlowAssociation(String parentId, MessageFlowAssociation messageFlowAssociation) {
    String messageFlowAssociationId = messageFlowAssociation.getIdentity().asURIRef().getLocalName();
    String innerMRefId = messageFlowAssociation.getInnerMessageFlowRef().getIdentity().asURIRef().getLocalName();
    String outerMRefId = messageFlowAssociation.getOuterMessageFlowRef().getIdentity().asURIRef().getLocalName();

    writer.writeMessageFlowAssociation(parentId, messageFlowAssociationId, innerMRefId, outerMRefId);
  }
}
