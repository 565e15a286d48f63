/*
 * Generates one Java handler class per collection command by choosing a Velocity template from the
 * command type and filling a context built from the interfaces the command implements. A target,
 * value, position or range is added only for the matching capability interface. The checks are
 * independent, so one command can supply several of them. The rendered class is placed in
 * BPMNTransformer's package, and its fully qualified name is returned for use as a listener or
 * handler reference.
 */
package com.fenterix.scomp.bpmn.activiti.command;

import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.elements.Element;
import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.HasUsingAsPos;
import com.fenterix.var.beans.HasUsingRange;
import com.fenterix.var.beans.command.Add;
import com.fenterix.var.beans.command.AddAll;
import com.fenterix.var.beans.command.AddAllInPos;
import com.fenterix.var.beans.command.AddInPos;
import com.fenterix.var.beans.command.RemoveAll;
import com.fenterix.var.beans.command.RemoveByPos;
import com.fenterix.var.beans.command.RemoveByRange;
import com.fenterix.var.beans.command.RemoveFromCollection;
import com.fenterix.var.beans.command.ReplaceInPos;
import com.fenterix.var.beans.command.RetainAll;
import com.fenterix.var.beans.command.Reverse;
import com.fenterix.var.beans.command.Shuffle;
import com.fenterix.var.beans.command.Sort;
import com.fenterix.var.beans.command.Swap;

import org.apache.velocity.VelocityContext;

public class CollectionCommandTransformer {
	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;

	public CollectionCommandTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer) {

		this.bpmnTransformer = bpmnTransformer;
		this.varTransformer = varTransformer;
	}

	public String transformCollectionCommand(Command command, String us) throws Exception {
		// The class name joins the identity's local name and the command's runtime class name, so
		// a Swap with local name "s2" becomes "s2Swap".
		String name = command.getIdentity().asURIRef().getLocalName() + command.getClass().getSimpleName();

		// The template is resolved before any context is built, so an unsupported command fails
		// before anything is rendered.
		String pathTemplate = getPathTemplate(command);

		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		// Unlike the basic commands, the update script arrives as a parameter, so this class keeps
		// no per-call state.
		velocityContext.put("updateScript", (us == null) ? "null" : String.format("\"%s\"", us));
		velocityContext.put("commandHandlerName", name);

		if (command instanceof ApplyOnContentHolder) {
			String targetS = null;
			ContentHolder targetCollection = ((ApplyOnContentHolder) command).getOneOnContentHolder();
			if (targetCollection != null)
				targetS = varTransformer.transformContentHolder(targetCollection);
			// Every variable reference goes in as a quoted Java string or the bare word null, so a
			// missing holder still yields compilable template output.
			velocityContext.put("target", (targetS == null) ? "null" : String.format("\"%s\"", targetS));
		}

		if (command instanceof HasUsing) {
			String valueS = null;
			ContentHolder value = ((HasUsing) command).getOneUsing();
			if (value != null)
				valueS = varTransformer.transformContentHolder(value);
			velocityContext.put("value", (valueS == null) ? "null" : String.format("\"%s\"", valueS));
		}

		if (command instanceof HasUsingAsPos) {
			String posS = null;
			ContentHolder pos = ((HasUsingAsPos) command).getOneUsingAsPos();
			if (pos != null)
				posS = varTransformer.transformContentHolder(pos);
			velocityContext.put("pos", (posS == null) ? "null" : String.format("\"%s\"", posS));
		}

		if (command instanceof HasUsingRange) {
			HasUsingRange rbr = ((HasUsingRange) command);
			// Both bounds must be declared or the command is rejected; a declared bound that still
			// resolves to no holder is written as null.
			if (!rbr.hasUsingAsLower() || !rbr.hasUsingAsUpper())
				throw new WrongResourceDefinitionException("Range undefined", command.getIdentity(), new Element[0]);

			String fromS = null;
			ContentHolder from = rbr.getOneUsingAsLower();
			if (from != null)
				fromS = varTransformer.transformContentHolder(from);
			velocityContext.put("from", (fromS == null) ? "null" : String.format("\"%s\"", fromS));

			String toS = null;
			ContentHolder to = rbr.getOneUsingAsUpper();
			if (to != null)
				toS = varTransformer.transformContentHolder(to);
			velocityContext.put("to", (toS == null) ? "null" : String.format("\"%s\"", toS));
		}

		bpmnTransformer.createBpmnPsm(velocityContext, pathTemplate, name, name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;

	}

	/**
	 * The instanceof chain returns the first match, and some types share a template: Add and
	 * AddAll both use add.vm, and RemoveFromCollection and RemoveAll both use remove.vm.
	 */
	private String getPathTemplate(Command command) throws Exception {
		String pathTemplate = "/com/fenterix/scomp/bpmn/activiti/command/collection/";

		if (command instanceof Add || command instanceof AddAll) {
			pathTemplate += "add.vm";
		} else if (command instanceof AddInPos || command instanceof AddAllInPos) {
			pathTemplate += "addInPos.vm";
		} else if (command instanceof RemoveFromCollection || command instanceof RemoveAll) {
			pathTemplate += "remove.vm";
		} else if (command instanceof RemoveByPos) {
			pathTemplate += "removeByPos.vm";
		} else if (command instanceof RemoveByRange) {
			pathTemplate += "removeByRange.vm";
		} else if (command instanceof ReplaceInPos) {
			pathTemplate += "replaceInPos.vm";
		} else if (command instanceof Reverse) {
			pathTemplate += "reverse.vm";
		} else if (command instanceof Shuffle) {
			pathTemplate += "shuffle.vm";
		} else if (command instanceof RetainAll) {
			pathTemplate += "retainAll.vm";
		} else if (command instanceof Sort) {
			pathTemplate += "sort.vm";
		} else if (command instanceof Swap) {
			pathTemplate += "swap.vm";
		} else {
			throw new WrongResourceDefinitionException("Not supported command", command.getIdentity(), new Element[0]);
		}

		return pathTemplate;

	}
}
