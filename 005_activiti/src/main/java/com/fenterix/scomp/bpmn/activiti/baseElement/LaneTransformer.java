/*
 * Writes one lane set under the parent and a lane entry for each lane, then transforms each lane's
 * referenced flow elements through the shared FlowElementTransformer.
 */
package com.fenterix.scomp.bpmn.activiti.baseElement;

import com.fenterix.bpm.beans.FlowElement;
import com.fenterix.bpm.beans.Lane;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.SequenceFlow;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;

import java.util.ArrayList;
import java.util.Collection;

import org.w3c.dom.Element;

public class LaneTransformer {

  private BPMNTransformer bpmnTransformer;
  private BPMN2XMLWriter writer;

  public LaneTransformer(BPMNTransformer bpmnTransformer) {
    this.bpmnTransformer = bpmnTransformer;
    this.writer = bpmnTransformer.getWriter();
  }




  public void transformLanes(String parentId, Collection<Lane> lanes, ProcessDiagram externalDef) throws Exception {
    // All lanes of this call go into one lane set element.
    Element laneSet = writer.writeLaneSet(parentId);
    for (Lane lane : lanes) {
      transformLane(parentId, laneSet, lane, externalDef);
    }
  }

  private void transformLane(String processId, Element laneSet, Lane pLane, ProcessDiagram externalDef) throws Exception {
    String laneId =  pLane.getIdentity().asURIRef().getLocalName();
    String name = pLane.getOneName();
    String partitionElementRefId = null;
    String partitionElementId = null;
    Collection<String> flowNodeIds = new ArrayList<String>();
    // Sequence flows are left out of the lane's node id list but are still passed to
    // transformFlowElements below.
    for (FlowElement fe : pLane.getFlowElementRefs()){
      if(!(fe instanceof SequenceFlow))
        flowNodeIds.add(fe.getIdentity().asURIRef().getLocalName());
    }
    String childLaneId = null;
    // Partition element refs and the child lane id are passed as null.
    this.writer.writeLane(laneSet, laneId, name, partitionElementRefId, partitionElementId,
      flowNodeIds, childLaneId);
    // Elements are written under the process id, not the lane, and an element referenced by
    // several lanes is transformed once per lane.
    this.bpmnTransformer.getFlowElmentTransformer()
      .transformFlowElements(processId, pLane.getFlowElementRefs(), externalDef);
  }

}
