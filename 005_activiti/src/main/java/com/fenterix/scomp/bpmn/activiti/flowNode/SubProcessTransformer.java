/*
 * Writes a BPMN sub-process bean, or its ad-hoc or transaction variant, as an Activiti BPMN 2.0
 * element through the shared writer, and generates Java execution-listener classes from Velocity
 * templates to move data in and out. transformSubProcess is the entry point. It writes the
 * element, always registers a start listener, and registers an end listener only when out
 * assignments exist. It then fills the element with either the node's own content or an external
 * diagram's content, using the flow element, lane and artifact transformers held by
 * BPMNTransformer. Those transformers can call back into this class, so the expanding set is
 * shared across the nested calls.
 */
package com.fenterix.scomp.bpmn.activiti.flowNode;

import com.fenterix.bpm.beans.AdHocSubProcess;
import com.fenterix.bpm.beans.DataInputAssociation;
import com.fenterix.bpm.beans.DataOutputAssociation;
import com.fenterix.bpm.beans.Expression;
import com.fenterix.bpm.beans.HasDataInputAssociations;
import com.fenterix.bpm.beans.HasDataOutputAssociations;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.SubProcess;
import com.fenterix.bpm.beans.Transaction;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.pf.VarMapping;
import com.fenterix.scomp.bpmn.activiti.util.BpmnTransformerUtil;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.sw.elements.Element;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasInAssignments;
import com.fenterix.var.beans.HasOutAssignments;
import com.fenterix.var.beans.InAssignment;
import com.fenterix.var.beans.OutAssignment;
import com.fenterix.var.beans.command.Assign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.velocity.VelocityContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subprocess BPM ⇒ Activiti BPMN 2.0
 *
 */
public class SubProcessTransformer {

    private static Logger LOG = LoggerFactory.getLogger(SubProcessTransformer.class);

	private BPMNTransformer bpmnTransformer;
	private BPMN2XMLWriter writer;
	private VarTransformer varTransformer;
	// The external diagrams being expanded, so that a sub-process back into one is not expanded again.
	private Set<Element> expanding = new HashSet<Element>();

	/**
	 * The writer is fetched once here, and every method below writes through this reference. The
	 * VarTransformer turns content holders into the variable names used in the generated mappings.
	 */
	public SubProcessTransformer(BPMNTransformer bpmnTransformer) {
		this.bpmnTransformer = bpmnTransformer;
		this.writer = bpmnTransformer.getWriter();
		this.varTransformer = new VarTransformer(bpmnTransformer);
	}

	/**
	 * The parent writes the element under parentId using the node's local URI name. The completion
	 * condition is then written as a child of that new activity, not of the parent.
	 */
	private void transformAdHocSubProcess(String parentId, AdHocSubProcess node, HashMap<String, String> commons) {
		String activityId = node.getIdentity().asURIRef().getLocalName();
		String ordeningId = BpmnTransformerUtil.transformEnumerated(node.getOrdering().name());

        // Copies the map so the caller's commons are not changed by the ad-hoc-only attributes.
        HashMap<String, String> attrs = new HashMap<String, String>(commons);
        attrs.put("cancelRemainingInstances", String.valueOf(node.getCancelRemainingInstances()));
        attrs.put("ordering", ordeningId);
		writer.writeElement(parentId, activityId, attrs, "adHocSubProcess");
		Expression completionCondition = node.getOneCompletionCondition();
		if (completionCondition != null) {
			bpmnTransformer.transformExpression(activityId, completionCondition, ("completionCondition"));
		}
	}

	/**
	 * Every variant gets triggeredByEvent, because the map that holds it is passed to the ad-hoc
	 * and transaction writers as their commons.
	 */
	public void transformSubProcess(String parentId, SubProcess node, HashMap<String, String> commons) throws Exception {
        String subProcId = node.getIdentity().asURIRef().getLocalName();

        HashMap<String, String> attrs = new HashMap<String, String>(commons);
        attrs.put("triggeredByEvent", String.valueOf(node.getTriggeredByEvent()));

		// A transaction is written as a plain subProcess element, with its own listeners added by
		// transformTransaction.
		if (node instanceof AdHocSubProcess) {
			transformAdHocSubProcess(parentId, (AdHocSubProcess) node, attrs);
		} else if (node instanceof Transaction){
			transformTransaction(parentId, (Transaction)node, attrs);
		}else {
			writer.writeElement(parentId, subProcId, attrs, "subProcess");
		}

        node.getOneIoSpecification();

        // input mapping
        String listenerName = node.getIdentity().asURIRef().getLocalName() +
                "DataInputHandler";

        //tranformace dokumentu pokud je
        if (node.getOneExternalDocument() != null) {
            // With an external document, a node named Order1 gets the listener class
            // Order1ExternalDataInputHandler instead of Order1DataInputHandler.
            listenerName = node.getIdentity().asURIRef().getLocalName() +
                    "ExternalDataInputHandler";
        }

        // With data input associations, this class generates a handler that merges Assign mappings
        // and InAssignment mappings. Otherwise the activity transformer generates it. Either way,
        // a class named listenerName must exist in the package for the registration below.
        if (node.hasDataInputAssociations()) {
            this.transformSubProcessAndAssociationDataInputHandler(listenerName, node);
        } else {
            bpmnTransformer.getActivityTransformer().transformSubProcessDataInputHandler(listenerName, node);
        }
        // The start listener is registered even when the node has no input mappings. The generated
        // class receives hasInputMappings to handle that case.
        writer.writeExecutionListener(
                node.getIdentity().asURIRef().getLocalName(),
                bpmnTransformer.getPackage() + "." + listenerName, "start");


        // output mapping
        if (node.hasOutAssignment()) {

            // Output handling depends only on hasOutAssignment, so data output associations alone
            // produce no end listener.
            listenerName = node.getIdentity().asURIRef().getLocalName() +
                    "DataOutputHandler";

            //tranformace dokumentu pokud je
            if (node.getOneExternalDocument() != null) {
                listenerName = node.getIdentity().asURIRef().getLocalName() +
                        "ExternalDataOutputHandler";
            }


            if (node.hasDataOutputAssociations()) {
                this.transformSubProcessAndAssociationDataOutputHandler(listenerName, node);
            } else {
                bpmnTransformer.getActivityTransformer().transformSubProcessDataOutputHandler(listenerName, node);
            }
            // Registered on end, so the output mapping runs after the sub-process content
            // finishes.
            writer.writeExecutionListener(
                    node.getIdentity().asURIRef().getLocalName(),
                    bpmnTransformer.getPackage() + "." + listenerName, "end");
        }

        //SubProcess Diagram Ext doc
        if (node.getOneExternalDocument() != null) {
            ProcessDiagram subProcessDiagram = node.getOneExternalDocument();
            // add returns false when the diagram is already in progress higher up the current
            // nesting. The element and listeners are then still written, but its content is not
            // expanded again, which stops an endless recursion.
            if (!expanding.add(subProcessDiagram.getIdentity()))
                return;
            // Lanes are written only when the diagram defines any, and they are attached to the
            // sub-process element.
            if (!subProcessDiagram.getLanes().getElements().isEmpty()) {
                bpmnTransformer.getLaneTransformer().transformLanes(subProcId, subProcessDiagram.getLanes().getElements(),
                        node.getOneExternalDocument());
            }
            // The external diagram's flow elements go into this sub-process, with the diagram
            // passed along as their context.
            bpmnTransformer.getFlowElmentTransformer().transformFlowElements(subProcId,
                    subProcessDiagram.getFlowElements(), node.getOneExternalDocument());
            bpmnTransformer.getArtifactTransformer().transformArtifacts(subProcId, subProcessDiagram.getArtifacts());
            // Removing the diagram after expansion lets a sibling sub-process reuse it; only
            // nested re-entry is blocked.
            expanding.remove(subProcessDiagram.getIdentity());
        } else {
            // In the embedded case the external document is null, so the flow element transformer
            // receives no external context.
            bpmnTransformer.getFlowElmentTransformer().transformFlowElements(subProcId, node.getFlowElements(),
                    node.getOneExternalDocument());
            bpmnTransformer.getArtifactTransformer().transformArtifacts(subProcId, node.getArtifacts());
        }

    }

	/**
	 * Writes a plain subProcess element and generates two listener classes, from begin.vm for
	 * start and finish.vm for end. For a transaction named Tx1 these are Tx1BeginTx and
	 * Tx1FinishnTx in the configured package.
	 */
	private void transformTransaction(String parentId, Transaction node, HashMap<String, String> commons) throws Exception {
		String transactionId = node.getIdentity().asURIRef().getLocalName();
		String methodId = null;

		writer.writeElement(parentId, transactionId, commons, "subProcess");

        // BeginTx listener
		String beginName = transactionId + "BeginTx";
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("package", bpmnTransformer.getPackage());
        velocityContext.put("serviceName", beginName);
        bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/tx/begin.vm", beginName, beginName, "java", "JAVA");
        String beginListener = bpmnTransformer.getPackage() + "." + beginName;
        writer.writeExecutionListener(node.getIdentity().asURIRef().getLocalName(), beginListener, "start");

        // FinishnTx listener
        String finishName = transactionId + "FinishnTx";
        // A fresh context keeps the two template runs separate.
        velocityContext = new VelocityContext();
        velocityContext.put("package", bpmnTransformer.getPackage());
        velocityContext.put("serviceName", finishName);
        bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/tx/finish.vm", finishName, finishName, "java", "JAVA");
        String finishListener = bpmnTransformer.getPackage() + "." + finishName;
        writer.writeExecutionListener(node.getIdentity().asURIRef().getLocalName(), finishListener, "end");


	}


    /**
     * Příkaz assign jako InAssociation
     */
    private void transformSubProcessAndAssociationDataInputHandler(String name, HasInAssignments subProc)
            throws Exception {

        // A non-null id is passed to the template as a quoted Java string literal, for example abc
        // becomes "abc". A null id becomes the bare word null.
        String us = bpmnTransformer.getISGId();
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("package", bpmnTransformer.getPackage());
        velocityContext.put("dataHandlerName", name);
        velocityContext.put("updateScript", us == null ? "null":String.format("\"%s\"", us));
        velocityContext.put("hasInputMappings", subProc.hasInAssignment());

        // Set semantics mean duplicate mappings, as judged by VarMapping equality, are generated
        // only once.
        Set<VarMapping> mappings = new HashSet<VarMapping>();

        // DataAssociation
        List<Assign> inAssign = new ArrayList<>();
        // The cast requires the node to implement HasDataInputAssociations. The only caller
        // invokes this after hasDataInputAssociations returned true.
        for (DataInputAssociation da : ((HasDataInputAssociations) subProc).getDataInputAssociations()) {
            inAssign.addAll(da.getAssignment().getElements());
        }
        // The source stays a content holder for buildMapping, while the target is resolved to a
        // variable name first.
        for (Assign assign : inAssign) {
            ContentHolder from = assign.getAssignFrom();
            String toS = varTransformer.transformContentHolder(assign.getAssignTo());
            mappings.add(bpmnTransformer.getDataTransformer().buildMapping(from, toS, true));
        }
        velocityContext.put("mappings", mappings);


        // InAssignment by Var definici
        Set<VarMapping> inputMappings = new HashSet<VarMapping>();
        for (InAssignment inputAssignment : subProc.getInAssignment()) {
            ContentHolder bpmVar = inputAssignment.getInAssignFrom();
            // For an InAssignment, the target name comes from the binding of the assign-to
            // element, not from the element itself.
            String toName = varTransformer.transformContentHolder(inputAssignment.getInAssignTo().getBinding());
            inputMappings.add(bpmnTransformer.getDataTransformer().buildMapping(bpmVar, toName, true));
        }

        velocityContext.put("inputMappings", inputMappings);
        // The same name serves as the class name and the output name, matching the listener class
        // registered by transformSubProcess.
        bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/data/data_assoc&&inputSubProc.vm", name, name, "java", "JAVA");

    }

    /**
     * OutputMapping pro podprocesy
     */
    private void transformSubProcessAndAssociationDataOutputHandler(String name, HasOutAssignments subProc) throws Exception {

        // The updateScript value is built the same way as on the input side; updateInProcess is
        // always true for sub-process output.
        String us = bpmnTransformer.getISGId();
        VelocityContext velocityContext = new VelocityContext();
        velocityContext.put("package", bpmnTransformer.getPackage());
        velocityContext.put("outputHandlerName", name);
        velocityContext.put("updateScript", us == null ? "null":String.format("\"%s\"", us));
        velocityContext.put("hasOutputMappings", subProc.hasOutAssignment());
        velocityContext.put("updateInProcess", true);

        //Assignment
        List<Assign> outAssign = new ArrayList<>();
        // The cast requires HasDataOutputAssociations, which the caller checked with
        // hasDataOutputAssociations.
        for (DataOutputAssociation da : ((HasDataOutputAssociations) subProc).getDataOutputAssociations()) {
            outAssign.addAll(da.getAssignment().getElements());
        }

        Set<VarMapping> mappings = new HashSet<VarMapping>();
        for (Assign assign : outAssign) {
            ContentHolder from = assign.getAssignFrom();
            String toS = varTransformer.transformContentHolder(assign.getAssignTo());
            mappings.add(bpmnTransformer.getDataTransformer().buildMapping(from, toS, true));
        }
        velocityContext.put("mappings", mappings);

        Set<VarMapping> outputMappings = new HashSet<VarMapping>();
        // OutAssignment by Var definici
        for (OutAssignment outputAssignment : subProc.getOutAssignment()) {
            // The direction is reversed from the input side: the BPM variable is the target, and
            // the sub-process binding is the source.
            ContentHolder bpmVar = outputAssignment.getOutAssignTo();
            String fromName = varTransformer.transformContentHolder(outputAssignment.getOutAssignFrom().getBinding());

            // A BuildException for an out assignment is logged and rethrown, so no handler is
            // generated without that mapping.
            try {
                // These mappings are not built by buildMapping. They pair the id of the Var
                // registered for the BPM variable in the init context with the sub-process-side
                // name.
                outputMappings.add(new VarMapping(((Var)bpmnTransformer.getInitContext().get(bpmVar)).getId(), fromName));
            } catch (BuildException e) {
                LOG.error(e.getMessage(), e);
                throw e;
            }
        }


        velocityContext.put("outputMappings", outputMappings);



        // Generates the end listener class under the name registered by transformSubProcess.
        bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/data/outputSubProc&&dataAssoc.vm", name, name, "java", "JAVA");

    }


}
