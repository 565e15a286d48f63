/*
 * Generates a handler class for an if-then-else command, whose template receives the condition
 * string and the class names of its then and else commands. Nested commands are turned into class
 * names through the shared CommandTransformer before this class is rendered. Commands flagged to
 * be ignored in execution are left out.
 */
package com.fenterix.scomp.bpmn.activiti.command;

import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.Condition;
import com.fenterix.var.beans.command.IfThenElse;

import java.util.ArrayList;
import java.util.List;

import org.apache.velocity.VelocityContext;

public class FlowCommandTransformer {

	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;
	private CommandTransformer commandTransformer;
	
	public FlowCommandTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer, CommandTransformer commandTransformer){
		this.bpmnTransformer = bpmnTransformer;
		this.varTransformer = varTransformer;
		this.commandTransformer = commandTransformer;
	}
	
	/**
	 * IfThenElse is the only supported type; any other command fails with
	 * WrongResourceDefinitionException.
	 */
	public String transformFlowCommand(Command command, String updateScript) throws Exception{
		
		if(command instanceof IfThenElse)
			return transformIfThenElse((IfThenElse) command);
		
		throw new WrongResourceDefinitionException("Not supported command", command.getIdentity());
	}

	private String transformIfThenElse(IfThenElse ite) throws Exception {
		// The suffix is lower-case ifThenElse, so a local name of gw1 gives the class
		// gw1ifThenElse.
		String name = ite.getIdentity().asURIRef().getLocalName() +  "ifThenElse";
		
		String condiS = null;
		// The condition is optional; without one the template receives the unquoted text null.
		if(ite.hasCondition()){
			Condition condition = ite.getOneCondition();
			condiS = varTransformer.transformContentHolder(condition);
		}
		
		List<String> commands = new ArrayList<>();
		
		if(ite.hasCommands()){
			for(Command c : ite.getCommands().getElements()){
				// A command is skipped only when the ignore flag is present and true. With no flag
				// it is included, and element order is kept.
				if(!(c.hasIgnoreInExecution() && c.getIgnoreInExecution()))
					commands.add(commandTransformer.transformCommand(c));
			}
		}
		
		List<String> elseCommands = new ArrayList<>();
		
		if(ite.hasElse()){
			for(Command c : ite.getElse().getElements()){
				if(!(c.hasIgnoreInExecution() && c.getIgnoreInExecution()))
					elseCommands.add(commandTransformer.transformCommand(c));
			}
		}
		
		VelocityContext velocityContext = new VelocityContext();

		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("condition", condiS == null ? "null" : String.format("\"%s\"", condiS));
		// Both lists are passed as Java lists of class names, not as quoted strings; either may be
		// empty.
		velocityContext.put("commands", commands);
		velocityContext.put("elseCommands", elseCommands);
		
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/flow/ifThenElse.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;		
	}
}
