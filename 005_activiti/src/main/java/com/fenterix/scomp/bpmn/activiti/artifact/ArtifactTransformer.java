/*
 * Writes BPMN artifacts into the XML output through the writer taken from the shared
 * BPMNTransformer. transformArtifacts dispatches each artifact by its runtime type. Associations
 * and groups become child elements of the given parent id. Text annotations and any other artifact
 * type produce no output.
 */
package com.fenterix.scomp.bpmn.activiti.artifact;

import com.fenterix.bpm.beans.Artifact;
import com.fenterix.bpm.beans.Association;
import com.fenterix.bpm.beans.BpmElement;
import com.fenterix.bpm.beans.Group;
import com.fenterix.bpm.beans.TextAnnotation;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.util.BpmnTransformerUtil;

import java.util.Collection;
import java.util.HashMap;

public class ArtifactTransformer {

  /**
   * Shared writer taken from the BPMNTransformer at construction; every element this class emits
   * goes through it.
   */
  private BPMN2XMLWriter writer;


  public ArtifactTransformer(BPMNTransformer bpmnTransformer) {
    writer = bpmnTransformer.getWriter();
  }

  public void transformArtifacts(String parentId, Collection<Artifact> artifacts) {
    for (Artifact artifact : artifacts) {
      transformArtifact(parentId, artifact);
    }
  }



  /**
   * The instanceof checks are exclusive, so an artifact matching none of the three types is
   * skipped without output.
   */
  private void transformArtifact(String parentId, Artifact pArtifact) {
    if(pArtifact instanceof Association) {
      transformAssociation(parentId, (Association)pArtifact);
    } else if (pArtifact instanceof Group) {
      transformGroup(parentId, (Group)pArtifact);
    } else if (pArtifact instanceof TextAnnotation) {
      transformTextAnnotation(parentId, (TextAnnotation)pArtifact);
    }
  }

  private void transformTextAnnotation(String parentId, TextAnnotation pArtifact) {
    String id = pArtifact.getIdentity().asURIRef().getLocalName();
    String text = pArtifact.getText();

    // text annotations are not written to the output
  }

  private void transformGroup(String parentId, Group pArtifact) {
    String groupId = pArtifact.getIdentity().asURIRef().getLocalName();

    // A group carries no attributes, only its local-name id under the parent.
    writer.writeElement(parentId, groupId, "group");
  }

  private void transformAssociation(String parentId, Association pArtifact) {
    String assocId = pArtifact.getIdentity().asURIRef().getLocalName();
    BpmElement source = pArtifact.getSourceRef();
    String sourceId = null;
    String targetId = null;
    BpmElement target = pArtifact.getTargetRef();
    HashMap<String, String> attrs = new HashMap<>();

    // Both ends are referenced by local name, so source and target must be non-null or this line
    // throws.
    attrs.put("sourceRef", source.getIdentity().asURIRef().getLocalName());
    attrs.put("targetRef", target.getIdentity().asURIRef().getLocalName());
    attrs.put("associationDirection", BpmnTransformerUtil.transformEnumerated(pArtifact.getAssociationDirection().name()));


    writer.writeElement(parentId, assocId, attrs, "association");
  }

}
