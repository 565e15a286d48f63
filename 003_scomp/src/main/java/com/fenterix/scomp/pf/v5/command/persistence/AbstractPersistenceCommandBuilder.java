/*
 * Generates the statements for a persistence command that runs a stored query against a target
 * content holder. Subclasses supply the query URI, the parameter assignments and the target
 * through the four abstract hooks, which _build calls in a fixed order. The output is an optional
 * parameter map declaration followed by its put calls, then the command declaration that refers to
 * that map, and then the target mapping. This order matters, because the map must be declared and
 * filled before the command that uses it.
 */
package com.fenterix.scomp.pf.v5.command.persistence;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ParameterAssignment;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPersistenceCommandBuilder extends AbstractCommandBuilder {
	private static final Logger LOG = LoggerFactory.getLogger(AbstractPersistenceCommandBuilder.class);

	/**
	 * Checked before getParamAssignments is called, so returning false makes the command use an
	 * empty map without fetching any assignments.
	 */
	protected abstract boolean hasParamAssignments(final RdfBean pArtifact);
	
	protected abstract URIRef getQuery(final RdfBean pArtifact) throws BuildException;
	
	protected abstract Collection<ParameterAssignment> getParamAssignments(final RdfBean pArtifact);
	
	protected abstract ContentHolder getTarget(final RdfBean pArtifact);
	
	@Override
	protected List<Statement> _build(
			final RdfBean pArtifact, 
			final Context pContext, 
			final ConstantResolver pConstantResolver) 
		throws BuildException {
		
		final Var command = commandAsVar(pArtifact, pContext);
		
		final List<Statement> stmnts = new ArrayList<>(2);
		final Argument queryURI = SwTypes.uriRef(getQuery(pArtifact));

		// Stays EMPTY_MAP when there are no assignments, so no map variable is generated.
		Argument queryParams = JavaTypes.EMPTY_MAP;
		
		if(hasParamAssignments(pArtifact)) {
			
			final Collection<ParameterAssignment> assignments = getParamAssignments(pArtifact);
			
			// An empty collection also falls back to EMPTY_MAP. A non-empty one always declares
			// the map, even if every assignment is skipped below.
			if(!assignments.isEmpty()) {
				// The map name is derived from the command variable, so a command named q1 gets a
				// map named q1Params.
				final Var paramMap = new Var(command.getName() + "Params", JavaTypes.JAVA_UTIL_MAP);
				// The initial capacity is the assignment count, so three assignments give new
				// HashMap(3).
				stmnts.add(new VarDeclaration(paramMap, new ConstructorInvocation(JavaTypes.JAVA_UTIL_HASHMAP, new Value(String.valueOf(assignments.size())))));
				final Model model = pArtifact.getSpace().getModel();
				
				for ( final ParameterAssignment passignment : assignments) {
					// Assignments that lack either side are skipped without logging.
					if(passignment.hasAssignToParam() && passignment.hasAssignFrom()) {
						// A broken assignFrom reference is logged and skipped rather than failing
						// the whole build.
						if(!passignment.isAssignFromValid()) {
							LOG.error("Broken reference in parameter assignment {}: 'assignFrom'", Utils.buildReadablePath(passignment));
							continue;
						}
						// The target parameter is read as a raw URI from the model triple, so only
						// its identifier is needed and not a resolved bean.
						final URIRef assignToParam = model.findOne(passignment.getIdentity(), R2bHelper.P_VAR_ASSIGN_TO_PARAM, null).getObject().asURIRef();
						
						stmnts.add(new MethodInvocation(paramMap, "put", SwTypes.uriRef(assignToParam), pContext.get(passignment.getAssignFrom())));
					}
				}
				
				queryParams = paramMap;
			}
		}
		
		// Added after the put calls so that the generated map is populated before the command
		// declaration uses it.
		stmnts.add(buildVarDeclaration(command, queryURI, queryParams));
		stmnts.add(buildMapping(command, "target", pContext.get(getTarget(pArtifact))));
		
		return stmnts;
	}
}
