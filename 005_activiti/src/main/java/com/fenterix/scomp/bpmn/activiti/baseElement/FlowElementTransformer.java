/*
 * Writes the flow elements of a process or container into the BPMN XML through the shared writer.
 * Each element is dispatched by type: data objects and data stores are written here, and flow
 * nodes are delegated to FlowNodeTransformer. After a flow node is written, each of its outgoing
 * sequence flows is written from the source side. A sequence flow gets a condition expression when
 * one is present, and an error-handler listener when it leads into an end event with an error or
 * cancel definition. A non-empty description on any element becomes a documentation entry.
 */
package com.fenterix.scomp.bpmn.activiti.baseElement;

import com.fenterix.bpm.beans.CancelEventDefinition;
import com.fenterix.bpm.beans.DataObject;
import com.fenterix.bpm.beans.DataState;
import com.fenterix.bpm.beans.DataStore;
import com.fenterix.bpm.beans.EndEvent;
import com.fenterix.bpm.beans.ErrorEventDefinition;
import com.fenterix.bpm.beans.Event;
import com.fenterix.bpm.beans.EventDefinition;
import com.fenterix.bpm.beans.Expression;
import com.fenterix.bpm.beans.FlowElement;
import com.fenterix.bpm.beans.FlowNode;
import com.fenterix.bpm.beans.FormalExpression;
import com.fenterix.bpm.beans.ItemDefinition;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.SequenceFlow;
import com.fenterix.commons.beans.HasDescription;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.flowNode.FlowNodeTransformer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class FlowElementTransformer {
  private BPMN2XMLWriter writer;
  /**
   * Created here and exposed through getFlowNodeTransformer so other transformers can reuse the
   * same instance.
   */
  private FlowNodeTransformer flowNodeTransformer;


  public FlowElementTransformer(BPMNTransformer bpmnTransformer) {
    this.writer = bpmnTransformer.getWriter();
    this.flowNodeTransformer = new FlowNodeTransformer(bpmnTransformer);
  }

  public void transformFlowElements(String parentId, Collection<FlowElement> flowElements,
                                    ProcessDiagram externalDef) throws Exception {
    // events are transformed after all other flow elements
    List<Event> events = new ArrayList<Event>();
    // Two passes keep the original relative order within each group: all non-event elements first,
    // then all events.
    for (FlowElement flowElement : flowElements) {
      if(!(flowElement instanceof Event))
        transformFlowElement(parentId, flowElement, externalDef);
      else
        events.add((Event) flowElement);
    }

    for (Event event : events) {
      transformFlowElement(parentId, event, externalDef);
    }
  }


  public FlowNodeTransformer getFlowNodeTransformer() {
    return this.flowNodeTransformer;
  }


  private void transformFlowElement(String parentId, FlowElement pFlow, ProcessDiagram externalDef) throws Exception {
    HashMap<String, String> commons = new HashMap<>();
    // commons seeds the attribute map for the flow node and its outgoing flows;
    // transformSequenceFlow overwrites the name with the flow's own name.
    commons.put("name", pFlow.getOneName());

    if (pFlow instanceof DataObject) {
      transformDataObject(parentId, (DataObject) pFlow);
    } else if (pFlow instanceof DataStore) {
      transformDataStore(parentId, (DataStore) pFlow);
    } else if (pFlow instanceof FlowNode) {
      flowNodeTransformer.transformFlowNode(parentId, (FlowNode) pFlow, commons, externalDef);

      // Sequence flows are written only from their source node's outgoing list, so a flow is
      // written each time its source node is transformed.
      for(SequenceFlow sf : ((FlowNode) pFlow).getOutgoing().getElements()){
        transformSequenceFlow(parentId, sf, commons, sf.getIdentity().asURIRef().getLocalName(),
          sf.getSourceNode().getIdentity().asURIRef().getLocalName(),
          sf.getTargetNode().getIdentity().asURIRef().getLocalName(), false);
      }
    }

    // Runs for every element type, including ones that match no branch above.
    transformDescription(pFlow);
  }

  public void transformDataObjects(String parentId, Collection<DataObject> dobjects) {
      for (DataObject dobject : dobjects) {
            transformDataObject(parentId, dobject);
      }
  }


  /**
   * Builds a sequence flow from raw ids without a model object; isImmediate is always written as
   * true, and no condition or listener is added.
   */
  public void buildSequenceFlow(String parentId, String name, String pFlowId, String source, String target) {
    HashMap<String, String>  attrs = new HashMap<>();

    attrs.put("name", name);
    attrs.put("sourceRef", source);
    attrs.put("targetRef", target);
    attrs.put("isImmediate", String.valueOf(true));

    writer.writeElement(parentId, pFlowId, attrs, "sequenceFlow");
  }


  public void transformSequenceFlow(String parentId, SequenceFlow pFlow, HashMap<String, String>  commons,
                                    String pFlowId, String source, String target, boolean modifyIfNecessary) {
    // Copying commons leaves the caller's map unchanged, while this flow's attributes override the
    // copied entries.
    HashMap<String, String>  attrs = new HashMap<>(commons);
    attrs.put("name", pFlow.getOneName());
    attrs.put("sourceRef", source);
    attrs.put("targetRef", target);
    attrs.put("isImmediate", String.valueOf(pFlow.getIsImmediate()));

    // modifyIfNecessary sends the attributes to modifyElement instead of writeElement.
    if(!modifyIfNecessary)
      writer.writeElement(parentId, pFlowId, attrs, "sequenceFlow");
    else
      writer.modifyElement(parentId, pFlowId, attrs, "sequenceFlow");

    if(pFlow.getOneExpressionCondition() != null) {
      // The condition is written under the flow id passed in, which may differ from the model
      // flow's own id used for the listener below.
      transformConditionExpression(pFlowId, pFlow.getOneExpressionCondition());
    }

    if(pFlow.getTargetNode() instanceof EndEvent){
      Event endEvent = (Event) pFlow.getTargetNode();
      boolean hasError = false;
      // One error or cancel definition is enough, so the loop stops at the first match.
      for(EventDefinition eDef : endEvent.getEventDefinitions()){
        if(eDef instanceof ErrorEventDefinition || eDef instanceof CancelEventDefinition) {
          hasError = true;
          break;
        }
      }

      if(hasError){
        // The listener is keyed by the model flow's own local name, and the listener id is that
        // name plus Listener; for example, flow1 gives flow1Listener.
        writer.writeSfExecutionListener(pFlow.getIdentity().asURIRef().getLocalName(),
          BPMNTransformer.ERROR_HANDLER, pFlow.getIdentity().asURIRef().getLocalName() + "Listener");
      }
    }
  }



  private void transformDataObject(String parentId, DataObject pDataObject) {
    String dataObjectId = pDataObject.getIdentity().asURIRef().getLocalName();
    String name = pDataObject.getOneName();
    boolean isCollection = pDataObject.getIsCollection();
    ItemDefinition def = pDataObject.getOneItemSubjectRef();

    String itemDefId = null;
    if (def != null) {
      itemDefId = def.getIdentity().asURIRef().getLocalName();
    }

    HashMap<String, String> attrs = new HashMap<>();
    attrs.put("name", name);
    // String concatenation renders the boolean as true or false; itemSubjectRef stays null when
    // the data object has no item definition.
    attrs.put("isCollection", ""+isCollection);
    attrs.put("itemSubjectRef", itemDefId);


    String dataStateId = null;
    writer.writeElement(parentId, dataObjectId, attrs, "dataObject");

  }



  private void transformDataStore(String parentId, DataStore pDataStore) {
    String dataStoreId = pDataStore.getIdentity().asURIRef().getLocalName();
    String name = pDataStore.getOneName();
    int capacity = pDataStore.getOneCapacity();
    boolean isUnlimited = pDataStore.getIsUnlimited();
    // Unlike a data object, a data store must have an item subject ref and a data state, because
    // both are dereferenced without checks.
    String itemSubjectRefId = pDataStore.getOneItemSubjectRef().getIdentity().asURIRef().getLocalName();

    HashMap<String, String> attrs = new HashMap<>();
    attrs.put("name", name);
    attrs.put("capacity", String.valueOf(capacity));
    attrs.put("isUnlimited", String.valueOf(isUnlimited));
    attrs.put("itemSubjectRef", itemSubjectRefId);

    writer.writeElement(parentId, dataStoreId, attrs, "dataStore");

    // The data state is nested under the data store's id rather than under the parent.
    transformDataState(dataStoreId, pDataStore.getOneDataState());
  }

  private void transformDescription(HasDescription node) {
    // Null and empty descriptions write no documentation.
    if (node.getOneDescription() != null && !node.getOneDescription().equals("")) {
      String desc = node.getOneDescription();
      writer.writeDocumentation((node.getIdentity().asURIRef().getLocalName()), desc);
    }
  }

  private void transformDataState(String parentId, DataState oneDataState) {
    String dataStateId = oneDataState.getIdentity().asURIRef().getLocalName();
    String name = oneDataState.getOneName();

    HashMap<String, String> attrs = new HashMap<>();
    attrs.put("name", name);

    writer.writeElement(parentId, dataStateId, attrs, "dataState");
  }


  private void transformConditionExpression(String pContainerId, Expression pExpression) {

    String pExprId = pExpression.getIdentity().asURIRef().getLocalName();
    String exprDesc = pExpression.getOneDescription();
    // A formal expression is written with its condition's local name in place of the description.
    if(pExpression instanceof  FormalExpression)
    exprDesc = ((FormalExpression)pExpression).getCondition().getIdentity().asURIRef().getLocalName();

    writer.writeConditionExpression(pContainerId, pExprId, exprDesc);
  }



}
