/*
 * Generates Java data-handler classes that copy values between BPMN variables around a flow node,
 * and registers them as Activiti execution listeners. transformDataAssignment collects the Assign
 * elements of a node's data associations and passes them to buildDataHandler. buildDataHandler
 * turns each assignment into a VarMapping through buildMapping and renders the result with a
 * Velocity template as a class in the transformer's package. The writer then attaches that class
 * as a start listener for inputs or an end listener for outputs, so the listener class name must
 * match the generated class name.
 */
package com.fenterix.scomp.bpmn.activiti.artifact;

import com.fenterix.bpm.beans.CallActivity;
import com.fenterix.bpm.beans.DataInputAssociation;
import com.fenterix.bpm.beans.DataOutputAssociation;
import com.fenterix.bpm.beans.HasDataInputAssociations;
import com.fenterix.bpm.beans.HasDataOutputAssociations;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.SubProcess;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.pf.VarMapping;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasOutAssignments;
import com.fenterix.var.beans.command.Assign;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;


public class DataTransformer {
  private static Logger LOG = LoggerFactory.getLogger(DataTransformer.class);



  private BPMNTransformer bpmnTransformer;
  private VarTransformer varTransformer;

  public DataTransformer(BPMNTransformer bpmnTransformer) {
    this.bpmnTransformer = bpmnTransformer;
    this.varTransformer = new VarTransformer(bpmnTransformer);
  }



  /**
   * Example: a task with local name review and input associations gets a class
   * reviewDataInputHandler, or reviewExternalDataInputHandler when externalDef is non-null,
   * registered as package.reviewDataInputHandler on the start event.
   */
  public void transformDataAssignment(HasDataInputAssociations nodeInput, HasDataOutputAssociations nodeOutput, String parentId,
                                      ProcessDiagram externalDef) throws Exception {

    // check and build input data handler
    boolean updateInProcess = false;




    // Sub-processes and call activities get no input handler, and updateInProcess stays false on
    // this path.
    if (nodeInput != null && nodeInput.hasDataInputAssociations()
      && !(nodeInput instanceof SubProcess) && !(nodeInput instanceof CallActivity)) {

      String name = nodeInput.getIdentity().asURIRef().getLocalName()
        + "DataInputHandler";
      if (externalDef != null)
        name = nodeInput.getIdentity().asURIRef().getLocalName()
        + "ExternalDataInputHandler";
      List<Assign> inAssign = new ArrayList<Assign>();

      for (DataInputAssociation da : nodeInput.getDataInputAssociations()) {

        inAssign.addAll(da.getAssignment().getElements());
      }



      this.buildDataHandler(name, inAssign, true, updateInProcess);

      this.bpmnTransformer.getWriter().writeExecutionListener(
        nodeInput.getIdentity().asURIRef().getLocalName(),
        this.bpmnTransformer.getPackage() + "." + name, "start");

    }

    // check and build output data handler
    if (nodeOutput != null && nodeOutput.hasDataOutputAssociations()
      && (!(nodeOutput instanceof HasOutAssignments) || !((HasOutAssignments) nodeOutput)
      .hasOutAssignment())) {
      // Reached only when the node has output associations and is not a HasOutAssignments node
      // that already has an out assignment.
      String name = nodeOutput.getIdentity().asURIRef().getLocalName()
        + "DataOutputHandler";
      if (externalDef != null)
        name = nodeOutput.getIdentity().asURIRef().getLocalName()
          + "ExternalDataOutputHandler";

      List<Assign> outAssign = new ArrayList<Assign>();

      for (DataOutputAssociation da : nodeOutput.getDataOutputAssociations())
      {
       outAssign.addAll(da.getAssignment().getElements());
      }


      // Unlike the input side, sub-processes and call activities do get an output handler, and it
      // is flagged to update in process.
      if(nodeOutput instanceof SubProcess || nodeOutput instanceof CallActivity)
        updateInProcess = true;
      this.buildDataHandler(name, outAssign, false, updateInProcess);
      this.bpmnTransformer.getWriter().writeExecutionListener(
        nodeOutput.getIdentity().asURIRef().getLocalName(),
        this.bpmnTransformer.getPackage() + "." + name, "end");
    }

  }

  public void buildDataHandler(String name, List<Assign> assigns, boolean in, boolean updateInProcess)
    throws Exception {
    // When an ISG id exists it reaches the template as a quoted Java string literal, e.g. abc
    // becomes "abc"; otherwise it is the bare token null.
    String us = this.bpmnTransformer.getISGId();

    VelocityContext velocityContext = new VelocityContext();

    velocityContext.put("package", this.bpmnTransformer.getPackage());
    velocityContext.put("dataHandlerName", name);
    velocityContext
      .put("updateScript", (us == null ? "null" : String
        .format("\"%s\"", us)));
    velocityContext.put("updateInProcess", updateInProcess);

    Set<VarMapping> mappings = new HashSet<VarMapping>();

    for (Assign assign : assigns) {

      ContentHolder from = assign.getAssignFrom();

      ContentHolder to = assign.getAssignTo();

      // Only the assignment target is converted by VarTransformer; the source is resolved in
      // buildMapping, called with in set to true, so the target name comes first in each mapping.
      String toS = this.varTransformer.transformContentHolder(to);
      mappings.add(buildMapping(from, toS, true));

    }

    velocityContext.put("mappings", mappings);

    this.bpmnTransformer.createBpmnPsm(
      velocityContext,
      "/com/fenterix/scomp/bpmn/activiti/data/data_association.vm",
      name, name, "java", "JAVA");
  }

  /**
   * Resolves the source name in three ways. If the init context maps bpmVar to a Var, that
   * variable's name is used. If it maps to Value.BOOLEAN_TRUE, BOOLEAN_FALSE or NULL, the value's
   * string form is used and the mapping is flagged as a boolean or null constant. Otherwise the
   * content holder's local name is used. A BuildException thrown inside is logged, and the method
   * returns whatever mapping was built so far, or null if none was built.
   */
  public VarMapping buildMapping(ContentHolder bpmVar, String toS, boolean in) {
    VarMapping vm = null;
    String fromS = null;

    boolean isBooleanConstant = false;
    boolean isNull = false;
    try {
      // The Value constants are compared by identity, so only those exact instances count as
      // constants; any other bound Value falls back to the local name.
      if (this.bpmnTransformer.getInitContext().contains(bpmVar))
        if (this.bpmnTransformer.getInitContext()
          .get(bpmVar) instanceof Var)
          fromS = ((Var) this.bpmnTransformer.getInitContext()
            .get(bpmVar)).getName();
        else if (this.bpmnTransformer.getInitContext()
          .get(bpmVar) instanceof Value
          && ((this.bpmnTransformer.getInitContext()
          .get(bpmVar) == Value.BOOLEAN_FALSE) ||
          (this.bpmnTransformer.getInitContext()
            .get(bpmVar) == Value.BOOLEAN_TRUE) ||
          (this.bpmnTransformer.getInitContext()
            .get(bpmVar) == Value.NULL))) {
          fromS = this.bpmnTransformer.getInitContext()
            .get(bpmVar).toString();

          if (this.bpmnTransformer.getInitContext()
            .get(bpmVar) == Value.NULL)
            isNull = true;
          else
            isBooleanConstant = true;

        } else
          fromS = bpmVar.getIdentity().asURIRef()
            .getLocalName();
      else
        fromS = bpmVar.getIdentity().asURIRef().getLocalName();
      // in decides argument order: true puts the target first, false puts the source first.
      if (in)
        vm = new VarMapping(toS, fromS);
      else
        vm = new VarMapping(fromS, toS);

      if (isBooleanConstant)
        vm.setBooleanConstant(Boolean.valueOf(fromS).booleanValue());
      else if(isNull)
        vm.setNullConstant();
    } catch (BuildException e) {
      LOG.error(e.getMessage(), e);
    }

    return vm;
  }


}
