package com.fenterix.scomp.pf.v5.command.persistence;

import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ParameterAssignment;
import com.fenterix.var.beans.command.Query;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;

/**
 * Supplies the Query-specific parts to the shared persistence builder: the parameter assignments,
 * the target taken from the content holder, and the query URI read from the model. Every artifact
 * passed in must be a Query, because each hook casts to it, and the command type is always QUERY.
 */
public class QueryCommandBuilder extends AbstractPersistenceCommandBuilder {

	@Override
	protected Collection<ParameterAssignment> getParamAssignments(final RdfBean pArtifact) {
		return ((Query) pArtifact).getParamAssignment();
	}

	@Override
	protected boolean hasParamAssignments(final RdfBean pArtifact) {
		return ((Query) pArtifact).hasParamAssignment();
	}

	@Override
	protected URIRef getQuery(final RdfBean pArtifact) throws BuildException {
		final Query query = (Query) pArtifact;
		
		// A missing query stops the build with an error that names the artifact's identity.
		if(!query.hasQuery()) {
			throw new WrongResourceDefinitionException("Query command displays no query", pArtifact.getIdentity(), new Element[0]);
		}
		
		// Reads the query's URI directly from the model triple instead of loading the query bean,
		// because the generated code needs only the reference.
		return query.getSpace().getModel().findOne(query.getIdentity(), R2bHelper.P_VAR_QUERY, null).getObject().asURIRef();
	}

	@Override
	protected ContentHolder getTarget(final RdfBean pArtifact) {
		return ((Query) pArtifact).getOneOnContentHolder();
	}

	@Override
	protected Type getCommandType(RdfBean pCommand) {
		return PfTypes.QUERY;
	}
}
