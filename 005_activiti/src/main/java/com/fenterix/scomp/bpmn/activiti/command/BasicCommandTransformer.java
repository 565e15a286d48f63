/*
 * Generates a Java handler class for each assign, clean, auto-increment or log command by filling
 * a Velocity template and returns the class's fully qualified name. transformBasicCommand stores
 * the update-script id in a field, then picks the private method by the command's runtime type.
 * Each private method reads that field, resolves the command's content holders to variable names
 * through VarTransformer, and asks BPMNTransformer to render the template into the configured
 * package. Values meant as Java string literals are wrapped in quotes, and absent ones become the
 * bare word null, so the template output stays valid source.
 */
package com.fenterix.scomp.bpmn.activiti.command;

import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.artifact.DataTransformer;
import com.fenterix.scomp.bpmn.activiti.pf.VarMapping;
import com.fenterix.scomp.bpmn.activiti.util.BpmnTransformerUtil;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.elements.Element;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.command.Assign;
import com.fenterix.var.beans.command.AutoIncrement;
import com.fenterix.var.beans.command.Clean;
import com.fenterix.var.beans.command.Log;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.velocity.VelocityContext;

public class BasicCommandTransformer {
	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;
	private DataTransformer dataTransformer;
	/**
	 * Holds the update script of the command currently being transformed; it is set at the start
	 * of transformBasicCommand and read by the private methods, so they must only run after that
	 * dispatch.
	 */
	private String _us;

	public BasicCommandTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer) {

		this.bpmnTransformer = bpmnTransformer;
		this.varTransformer = varTransformer;
		this.dataTransformer = bpmnTransformer.getDataTransformer();
	}

	/**
	 * Any command other than the four supported types ends in a WrongResourceDefinitionException
	 * carrying the command's identity.
	 */
	public String transformBasicCommand(Command command, String us) throws Exception {
		this._us = us;
		if (command instanceof Assign) {
			return transformAssign((Assign) command);
		} else if (command instanceof Clean) {
			return transformClean((Clean) command);
		} else if (command instanceof AutoIncrement) {
			return transformAutoIncrement((AutoIncrement) command);
		} else if (command instanceof Log) {
			return transformLog((Log) command);
		} else {
			throw new WrongResourceDefinitionException("Not supported command", command.getIdentity(), new Element[0]);
		}
	}

	private String transformAssign(Assign assign) throws Exception {
		// The handler name is the command's local identity name plus a fixed suffix, so "c7"
		// becomes class "c7Assign" and the method returns "<package>.c7Assign".
		String name = assign.getIdentity().asURIRef().getLocalName() + "Assign";

		ContentHolder from = assign.getAssignFrom();
		ContentHolder to = assign.getAssignTo();
		// Only the destination is resolved here; the source holder goes straight to buildMapping,
		// which turns it into the mapping's variable, parameter and constant flags.
		String toS = varTransformer.transformContentHolder(to);

		VarMapping mapping = dataTransformer.buildMapping(from, toS, true);

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		// A script id of s1 becomes the text "s1" with its quotes included, ready to paste into
		// Java source; a null id becomes the literal null.
		velocityContext.put("updateScript", _us == null ? "null" : String.format("\"%s\"", _us));
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("targetVar", (mapping.getPfParam() == null) ? "null" : String.format("\"%s\"", mapping.getPfParam()));
		velocityContext.put("sourceVar", (mapping.getBpmVar() == null) ? "null" : String.format("\"%s\"", mapping.getBpmVar()));
		// The boolean value is always quoted, even when the mapping is not a boolean constant; the
		// isBoolean flag tells the template whether to use it.
		velocityContext.put("booleanValue", String.format("\"%s\"", String.valueOf(mapping.getBooleanValue())));
		velocityContext.put("isBoolean", mapping.getIsBooleanConstant());
		velocityContext.put("isNull", mapping.getIsNullConstant());

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/basic/assign.vm", name,
				name, "java", "JAVA");

		return bpmnTransformer.getPackage() + "." + name;

	}

	private String transformClean(Clean clean) throws Exception {
		String name = clean.getIdentity().asURIRef().getLocalName() + "Clean";

		Collection<ContentHolder> targetVars = clean.getOnContentHolder();

		// A set, so two holders resolving to the same variable name yield only one entry; an empty
		// holder collection gives an empty set and the template still renders.
		Set<String> mappingsNull = new HashSet<String>();
		String toS = null;
		for (ContentHolder var : targetVars) {

			toS = varTransformer.transformContentHolder(var);
			mappingsNull.add(toS);

		}
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("updateScript", _us == null ? "null" : String.format("\"%s\"", _us));
		velocityContext.put("mappingsNull", mappingsNull);

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/basic/clean.vm", name,
				name, "java", "JAVA");

		return bpmnTransformer.getPackage() + "." + name;

	}

	/**
	 * Target and increment are both optional; a missing holder is passed as the unquoted word null
	 * rather than as a string.
	 */
	private String transformAutoIncrement(AutoIncrement autoInc) throws Exception {
		String name = autoInc.getIdentity().asURIRef().getLocalName() + "AutoIncrement";

		String targetS = null;
		ContentHolder target = autoInc.getOneOnContentHolder();
		if (target != null)
			targetS = varTransformer.transformContentHolder(target);

		String incrementS = null;
		ContentHolder increment = autoInc.getOneUsing();
		if (increment != null)
			incrementS = varTransformer.transformContentHolder(increment);

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("updateScript", _us == null ? "null" : String.format("\"%s\"", _us));
		velocityContext.put("increment", (incrementS == null) ? "null" : String.format("\"%s\"", incrementS));
		velocityContext.put("target", (targetS == null) ? "null" : String.format("\"%s\"", targetS));

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/basic/autoIncrement.vm",
				name, name, "java", "JAVA");

		return bpmnTransformer.getPackage() + "." + name;
	}

	private String transformLog(Log log) throws Exception {
		String name = log.getIdentity().asURIRef().getLocalName() + "Log";

		String msgS = null;
		ContentHolder msg = log.getOneMsg();
		if (msg != null)
			msgS = varTransformer.transformContentHolder(msg);

		String categoryS = null;
		ContentHolder category = log.getOneCategory();
		if (category != null)
			categoryS = varTransformer.transformContentHolder(category);

		// The log level is turned into an int before it reaches the template, so the template gets
		// a number rather than the model's level value.
		int level = BpmnTransformerUtil.getLevel(log.getLevel());

		// This context gets no updateScript entry, unlike the other three command kinds.
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);

		velocityContext.put("message", (msgS == null) ? "null" : String.format("\"%s\"", msgS));
		velocityContext.put("category", (categoryS == null) ? "null" : String.format("\"%s\"", categoryS));
		velocityContext.put("level", level);

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/basic/log.vm", name, name,
				"java", "JAVA");

		return bpmnTransformer.getPackage() + "." + name;

	}

}
