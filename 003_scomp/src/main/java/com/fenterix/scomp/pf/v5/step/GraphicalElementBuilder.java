/*
 * Turns a graphical element into statements that declare a step variable through newStep and
 * register that variable in the context under the element. It then adds the element's
 * already-built commands to the step's command list. The element's own or previous commands go
 * first, then whatever a subclass adds through addSpecificActions, then the following commands.
 * Commands must already be in the context, because this builder only refers to their variables and
 * reports no dependencies of its own.
 */
package com.fenterix.scomp.pf.v5.step;

import com.fenterix.pfui.beans.pf.CommandTaskGatewayUnion;
import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.pfui.beans.pf.HasFollowingCommands;
import com.fenterix.pfui.beans.pf.HasPreviousCommands;
import com.fenterix.pfui.beans.pf.StartEvent;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * GraphicalElementBuilder is a general Builder for StepFlow Elements.
 * <b>Note: This class is not supposed to be instantiated directly. Instead, use the specific sub-classes.</b><br />
 * In general the build(RdfBean, Context, ConstantResolver) works like this:
 * <ol><li>Build a new Step</li>
 * 	   <li>Add the Commands (or previous Commands) of the specific Resource (if any)</li>
 *     <li>Add the specific action (if any)</li>
 *     <li>Add the following Commands (if any)</li></ol>
 */
public class GraphicalElementBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder{
	private static final Logger LOG = LoggerFactory.getLogger(GraphicalElementBuilder.class);

	/**
	 * No dependencies are reported, so a caller walking dependencies builds nothing ahead of the
	 * element through this builder.
	 */
	public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		return Collections.emptySet();
	}

	public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException{
		GraphicalElement element = (GraphicalElement) pArtifact;
		List<Statement> stmnts = new ArrayList<>();

		// build new Step
		String stepName = getStepName(element);
		Var step = new Var(stepName, PfTypes.STEP);
		// Registering the step under the element lets later builders look the step variable up
		// through the context.
		pContext.put(element,step);
		Value stepVarName = new Value(step.getId(), ValueQuote.DEFAULT_GROOVY);
		// A start event gets an id derived from its identity with Utils.identity2name, while every
		// other step reuses its variable name as the id.
		Value stepId = (pArtifact instanceof StartEvent)? new Value(Utils.identity2name(element),
				ValueQuote.DEFAULT_GROOVY) : stepVarName;
		// The declaration is always the first statement in the list, and StepBuilder relies on
		// that when it moves index 0 in front of the command statements.
		stmnts.add(new VarDeclaration(step , new MethodInvocation(PfTypes.PFB, "newStep", stepVarName, stepId)));

		// Add Commands
		if (element instanceof CommandTaskGatewayUnion) {
			CommandTaskGatewayUnion ctgu = (CommandTaskGatewayUnion) element;
			if (ctgu.hasCommands())
				buildCommands(ctgu.getCommands().getElements(),step,pContext,stmnts);
		}
		else if (element instanceof HasPreviousCommands){
			HasPreviousCommands hpc = (HasPreviousCommands) element;
			if (hpc.hasPrevious())
				buildCommands(hpc.getPrevious().getElements(),step,pContext,stmnts);
		}

		// step specific commands
		addSpecificActions(element,step,stmnts,pContext,pConstantResolver);

		// Add following Commands
		if (element instanceof HasFollowingCommands){
			HasFollowingCommands hpc = (HasFollowingCommands) element;
			if (hpc.hasFollowing())
				buildCommands(hpc.getFollowing().getElements(),step,pContext,stmnts);
		}

		return stmnts;
	}

	/**
	 * Subclass hook that runs after the leading commands and before the following ones, so
	 * anything it adds lands between them in the step's command list.
	 */
	protected void addSpecificActions(GraphicalElement pElement , Var pStep , List<Statement> pStmntCollector ,
			Context pContext , ConstantResolver pConstantResolver) throws BuildException{
		// do nothing
	}

	/**
	 * Emits the equivalent of step.getCommands().add(command) and appends it to the collector in
	 * call order.
	 */
	protected void addCommand(Var pStep , Argument pCommand, List<Statement> pStmntCollector) throws BuildException{
		MethodInvocation getCommands = new MethodInvocation();
		getCommands.setTarget(pStep);
		getCommands.setMethod("getCommands");
		pStmntCollector.add(new MethodInvocation(getCommands, "add" ,  pCommand));
	}

	/**
	 * Commands flagged to be ignored in execution are skipped silently. A non-ignored command
	 * whose variable is missing from the context is only logged and left out, so the build does
	 * not fail.
	 */
	private void buildCommands(List<Command> pCommands , Var pStep , Context pContext, List<Statement> pStmntCollector)
			throws BuildException {
		for(Command c : pCommands) {
			if (c.hasIgnoreInExecution() && c.getIgnoreInExecution()) {
				continue;
			}
			if (pContext.contains(c)) {
				addCommand(pStep, (Argument)pContext.get(c), pStmntCollector);
			}else {
				LOG.warn("Command {}/{} is not to be ignored, however it cannot be found in the context",
						c.getClass().getSimpleName(), c.getIdentity());
			}
		}
	}

	/**
	 * When the element has no name, the local name of its associated type becomes the step name.
	 */
	protected String getStepName(GraphicalElement element) {
		return element.hasName()?element.getOneName():element.getOneAssociatedType().getLocalName();
	}

}
