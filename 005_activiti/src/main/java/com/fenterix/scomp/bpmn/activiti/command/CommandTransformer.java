/*
 * Central dispatcher that turns the commands attached to a flow node into generated Java handler
 * classes and hooks them into the BPMN output as execution listeners. transformCommands collects
 * the node's "previous" and "following" commands and skips any flagged to be ignored in execution.
 * It converts each remaining command through transformCommand, which sends it to a specialised
 * transformer by type. Each non-empty group is rendered into one aggregate handler class that
 * calls the per-command classes, and that class is registered as a start listener for the previous
 * group or an end listener for the following group.
 */
package com.fenterix.scomp.bpmn.activiti.command;

import com.fenterix.batch.beans.HasFileReader;
import com.fenterix.batch.beans.HasFileWriter;
import com.fenterix.batch.beans.Next;
import com.fenterix.batch.beans.While;
import com.fenterix.bpm.beans.FlowNode;
import com.fenterix.scomp.bpmn.activiti.BPMN2XMLWriter;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.command.batch.BatchCommandTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.elements.Element;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.HasFollowingCommands;
import com.fenterix.var.beans.HasPreviousCommands;
import com.fenterix.var.beans.command.Assign;
import com.fenterix.var.beans.command.AutoIncrement;
import com.fenterix.var.beans.command.Clean;
import com.fenterix.var.beans.command.CollectionCommand;
import com.fenterix.var.beans.command.FileCommand;
import com.fenterix.var.beans.command.IfThenElse;
import com.fenterix.var.beans.command.Log;
import com.fenterix.var.beans.command.MapCommand;
import com.fenterix.ws.wsdl.beans.wsc.SendJmsCommand;

import java.util.ArrayList;
import java.util.List;

import org.apache.velocity.VelocityContext;

public class CommandTransformer {
	private BPMN2XMLWriter writer;
	private BPMNTransformer bpmnTransformer;
	/**
	 * Update script id read from BPMNTransformer at the start of each transformCommand call and
	 * passed on to the sub-transformers that accept it.
	 */
	private String _us;
	private BasicCommandTransformer basicTransformer;
	private MapCommandTransformer mapTransformer;
	private BatchCommandTransformer batchTransformer;
	private FileCommandTransformer fileTransformer;
	private CollectionCommandTransformer collectionTransformer;
	private FlowCommandTransformer flowTransformer;
	private ExternalCallCommandTransformer externalCallTransformer;

	public CommandTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer) {
		this.bpmnTransformer = bpmnTransformer;
		this.writer = bpmnTransformer.getWriter();
		basicTransformer = new BasicCommandTransformer(this.bpmnTransformer, varTransformer);
		mapTransformer = new MapCommandTransformer(this.bpmnTransformer, varTransformer);
		// The batch and flow transformers receive this instance, so they can convert commands they
		// contain through transformCommand.
		batchTransformer = new BatchCommandTransformer(this.bpmnTransformer, varTransformer, this);
		collectionTransformer = new CollectionCommandTransformer(this.bpmnTransformer, varTransformer);
		flowTransformer = new FlowCommandTransformer(this.bpmnTransformer, varTransformer, this);
		externalCallTransformer = new ExternalCallCommandTransformer(this.bpmnTransformer);
		fileTransformer = new FileCommandTransformer(this.bpmnTransformer, varTransformer);
	}

	public void transformCommands(FlowNode flowNode) throws Exception {
		String name = flowNode.getIdentity().asURIRef().getLocalName();

		// A command is skipped only when its ignore flag is both present and true; an absent flag
		// means it runs.
		if (flowNode instanceof HasPreviousCommands && ((HasPreviousCommands) flowNode).hasPrevious()) {
			// PreviousHandler
			List<String> previousCommands = new ArrayList<>();
			for (Command command : ((HasPreviousCommands) flowNode).getPrevious().getElements()) {
				if (command.hasIgnoreInExecution() && command.getIgnoreInExecution())
					continue;
				previousCommands.add(transformCommand(command));
			}

			// If every command was skipped, no handler class and no listener are produced; for
			// node "t1" the handler would be "t1PreviousCommandsHandler".
			if (!previousCommands.isEmpty()) {
				String pchName = name + "PreviousCommandsHandler";

				VelocityContext velocityContext = new VelocityContext();
				velocityContext.put("package", bpmnTransformer.getPackage());
				velocityContext.put("commandsHandlerName", pchName);
				// The list holds fully qualified handler class names in the model's element order,
				// which the aggregate handler is given in that order.
				velocityContext.put("hasCommands", previousCommands);
				bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/command_handler.vm",
						pchName, pchName, "java", "JAVA");

				String listener = bpmnTransformer.getPackage() + "." + pchName;

				// Previous commands run on the node's start event, and following commands run on
				// its end event.
				writer.writeExecutionListener(name, listener, "start");
			}

		}

		if (flowNode instanceof HasFollowingCommands && ((HasFollowingCommands) flowNode).hasFollowing()) {
			List<String> followingCommands = new ArrayList<>();
			for (Command command : ((HasFollowingCommands) flowNode).getFollowing().getElements()) {
				if (command.hasIgnoreInExecution() && command.getIgnoreInExecution())
					continue;
				followingCommands.add(transformCommand(command));

			}

			if (!followingCommands.isEmpty()) {
				String pchName = name + "FollowingCommandsHandler";

				VelocityContext velocityContext = new VelocityContext();
				velocityContext.put("package", bpmnTransformer.getPackage());
				velocityContext.put("commandsHandlerName", pchName);
				velocityContext.put("hasCommands", followingCommands);
				bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/command_handler.vm",
						pchName, pchName, "java", "JAVA");

				String listener = bpmnTransformer.getPackage() + "." + pchName;

				writer.writeExecutionListener(name, listener, "end");
			}

		}

	}

	public String transformCommand(Command command) throws Exception {
		// Refreshed on every call, also when a task calls it directly, and passed to the
		// sub-transformers.
		_us = bpmnTransformer.getISGId();
		// The branches are tried in order and the first match wins, so a command that also
		// implements a later type is handled by the earlier branch.
		if (command instanceof Assign || command instanceof Clean || command instanceof AutoIncrement
				|| command instanceof Log) {
			return basicTransformer.transformBasicCommand(command, _us);
		} else if (command instanceof MapCommand) {
			return mapTransformer.transformMapCommand(command, _us);
		} else if (command instanceof CollectionCommand) {
			return collectionTransformer.transformCollectionCommand(command, _us);
		} else if (command instanceof HasFileReader || command instanceof HasFileWriter || command instanceof While
				|| command instanceof Next) {
			// The batch and file transformers are not given the update script.
			return batchTransformer.transformBatchCommand(command);
		} else if (command instanceof IfThenElse) {
			return flowTransformer.transformFlowCommand(command, _us);
		} else if (command instanceof SendJmsCommand) {
			return externalCallTransformer.transformExternalCallCommand(command, _us);
		} else if (command instanceof FileCommand) {
			return fileTransformer.transformFileCommand((FileCommand) command);
		} else {
			throw new WrongResourceDefinitionException("Not supported command", command.getIdentity(), new Element[0]);
		}

	}

}
