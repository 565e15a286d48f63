/*
 * Produces the statements for one graphical element. First come all its non-ignored commands, each
 * preceded by any dependencies not yet in the context. Then come the element's own step
 * statements, with the step declaration moved to the front. Builders are picked by associated RDF
 * type. While collecting, it records boundary indices each time the list grows past a threshold
 * that advances by STATEMENTS_PER_PSM; callers read them with getBoundaries after build. Start
 * events are also recorded in the context's "startEvents" map with their document's identity and
 * name.
 */
package com.fenterix.scomp.pf.v5.step;

import com.fenterix.clerk.scomp.PfMapping;
import com.fenterix.pfui.beans.pf.CommandTaskGatewayUnion;
import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.pfui.beans.pf.HasFollowingCommands;
import com.fenterix.pfui.beans.pf.HasPreviousCommands;
import com.fenterix.pfui.beans.pf.StartEvent;
import com.fenterix.pfui.beans.pf.UserInteraction;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.ArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.AbstractBuilder;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * StepBuilder serves as common entry point for single building steps. 
 */
@SuppressWarnings("serial")
public class StepBuilder extends AbstractBuilder<List<Statement>, List<Statement>, ArtifactBuilder, GraphicalElement>{

    /**
     * The number of statements in the produced class source files the following pieces of system will try to achieve.
     */
    private static int STATEMENTS_PER_PSM = 500;
    /**
     * Size the collector must exceed before the next boundary is recorded.
     */
    private int _nextBoundary = STATEMENTS_PER_PSM;
    /**
     * Split positions for the last build, ending with the total statement count.
     */
    private List<Integer> _boundaries = new ArrayList<>();

    /**
     * Create statements for creating an execute the Step specified by <code>pTarget</code>.
     * 
     * @param pTarget the Step.
     * @return Statements that create and execute the specified Step.
     */
	@Override
	public List<Statement> build(GraphicalElement pTarget) throws BuildException {
	    //reset boundaries
	    _boundaries.clear();
	    // Both fields are instance state, so they are reset on each call and describe only the
	    // most recent element.
	    _nextBoundary = STATEMENTS_PER_PSM;
		if (getContext() == null)
			throw new BuildException("No context has been set");
		if (pTarget instanceof StartEvent) {
			@SuppressWarnings("unchecked")
			Map<String,PfMapping> startEvents = (Map<String,PfMapping>) getContext().getProperty("startEvents");
			// A missing map is created and stored so that later start events add to the same map.
			if (startEvents==null) {
				startEvents = new HashMap<>();
				getContext().setProperty("startEvents", startEvents);
				LoggerFactory.getLogger(StepBuilder.class).warn(
						"No startEvents map found in context; it has been recreated, but it should not work like this"
						);
			}
			Document pfdoc = ((RdfDocument) pTarget.getSpace()).getDocument();
			// Keyed by the start event's identity name, the same value GraphicalElementBuilder
			// passes as the step id of a start event.
			startEvents.put(Utils.identity2name(pTarget), 
					new PfMapping(Utils.identity2name(pfdoc), pfdoc.getOneName()));
		}
		List<Statement> statements = new ArrayList<>();
		// Commands are built before the step, so their variables are in the context when the
		// step's builder adds them to the step.
		for(Command c : fetchCommands(pTarget)){
			if (ignore(c)) continue; // don't build ignored commands
			build(c,c.getOneAssociatedType() , statements);
		}
		ArtifactBuilder ab = getProcessor(pTarget.getOneAssociatedType());
		@SuppressWarnings("unchecked")
		List<Statement> stepStatements = (List<Statement>) ab.build(pTarget,getContext(),getConstantResolver());
		// put the step's variable declaration in front of the command statements
		if (statements.isEmpty())
			statements = stepStatements;
		else {
			// Only the declaration goes to index 0 and the remaining step statements follow the
			// commands. The step therefore exists before anything uses it, and the command
			// variables exist before step.getCommands().add(...) uses them.
			statements.add(0, stepStatements.get(0));
			if (stepStatements.size()>1)
				statements.addAll(stepStatements.subList(1, stepStatements.size()));
		}
		// The final boundary is the total count, closing the last segment.
		_boundaries.add(statements.size());
		return statements;
	}

	private boolean ignoreCommand(Command c) {
		return c.hasIgnoreInExecution() && c.getIgnoreInExecution();
	}

	/**
	 * @return the list of boundaries between methods
	 */
	public List<Integer> getBoundaries() {
	    return _boundaries;
	}
	
	/**
	 * Fetch all commands for the specific pTarget
	 * @param pTarget The Element for which the Commands should be searched.
	 * @return The commands of pTarget.
	 */
	private Collection<Command> fetchCommands(GraphicalElement pTarget) {
		Collection<Command> commands = null;
		// Fetch commands of the element, by looking into all possible interfaces
		if (pTarget instanceof CommandTaskGatewayUnion){
			commands = ((CommandTaskGatewayUnion)pTarget).getCommands().getElements();
		}else{ 
			boolean hasPrevious = pTarget instanceof HasPreviousCommands;
			boolean hasFollowing = pTarget instanceof HasFollowingCommands;
			// Previous commands come before following ones in the combined collection.
			if (hasPrevious && hasFollowing){
				commands = ((HasPreviousCommands)pTarget).getPrevious().getElements();
				commands.addAll(((HasFollowingCommands)pTarget).getFollowing().getElements());
			}else if (hasPrevious){
				commands = ((HasPreviousCommands)pTarget).getPrevious().getElements();
			}else if (hasFollowing){
				commands = ((HasFollowingCommands)pTarget).getFollowing().getElements();
			}
			// UserInteraction hooks are added in the order onActive, onLeave, onInit,
			// onContinuation (only if present), afterLoading. When no other commands exist, a
			// LinkedHashSet keeps that order and drops duplicates.
			if (pTarget instanceof UserInteraction){
				UserInteraction ui = (UserInteraction) pTarget;
				if (commands == null)
					commands = new LinkedHashSet<>(3);
				commands.addAll(ui.getOnActive().getElements());
				commands.addAll(ui.getOnLeave().getElements());
				commands.addAll(ui.getOnInit().getElements());
				if (ui.hasOnContinuation())
					commands.addAll(ui.getOnContinuation().getElements());
				commands.addAll(ui.getAfterLoading().getElements());
			}
		}
		// An element exposing none of these interfaces yields an empty set rather than null.
		return (commands==null)? Collections.<Command>emptySet() : commands; 
	}
	
	/**
	 * Types without a registered processor are skipped silently. Dependencies missing from the
	 * context are built recursively, depth first, into the same collector before the bean itself.
	 * Each non-ignored command then gets an addLocalBinding statement for its context variable.
	 */
	protected void build(RdfBean pBean,URIRef pBeanType,List<Statement> pCollector) throws BuildException{
		if (!containsProcessor(pBeanType))
			return;
		ArtifactBuilder ab = getProcessor(pBeanType);
		for(RdfBean dep : ab.getDependencies(pBean)){
			if (!getContext().contains(dep))
				build(dep,dep.getOneAssociatedType() , pCollector);
		}
		@SuppressWarnings("unchecked")
		Collection<Statement> stmnts = (Collection<Statement>) ab.build(pBean,getContext(),getConstantResolver());
		pCollector.addAll(stmnts);
		if (pBean instanceof Command && !ignoreCommand((Command)pBean))
			pCollector.add(PfTypes.addLocalBinding((Var)getContext().get(pBean)));
		updateBoundaries(pCollector);
	}
	
	/**
	 * Checked only after each build call, so a large addition can pass the threshold by many
	 * statements. For example, with 500 per segment, a collector reaching 501 records boundary 502
	 * and moves the threshold to 1001.
	 */
	private void updateBoundaries(List<Statement> pCollector) {
	    if (pCollector.size()> _nextBoundary) {
	        _nextBoundary = pCollector.size()+STATEMENTS_PER_PSM;
	        _boundaries.add(pCollector.size()+1);
	    }
	}
	
}
