/*
 * Generates three statements for a blob command. It declares the command with the resolved blob
 * property, then maps its binary data from the using holder and its owner from the content holder.
 * getCommandType selects the get or set variant from the artifact's runtime type.
 */
package com.fenterix.scomp.pf.v5.command.persistence;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.command.BlobCommand;
import com.fenterix.var.beans.command.GetBlob;

import java.util.ArrayList;
import java.util.List;

public class BlobCommandBuilder extends AbstractCommandBuilder {

	@Override
	protected List<Statement> _build(
			final RdfBean pArtifact, 
			final Context pContext,
			final ConstantResolver pConstantResolver) 
		throws BuildException {
		
		// Any artifact that is not a BlobCommand fails here with a ClassCastException.
		final BlobCommand blobCommand = (BlobCommand) pArtifact;
		final List<Statement> stmnts = new ArrayList<>(3);
		final Var cmd = commandAsVar(pArtifact, pContext);
		
		// The blob property goes through the constant resolver rather than the context, because it
		// is a constant and not a runtime variable.
		stmnts.add(buildVarDeclaration(cmd, pConstantResolver.resolve(blobCommand.getBlobProperty())));
		stmnts.add(buildMapping(cmd, "binaryData", pContext.get(blobCommand.getOneUsing())));
		stmnts.add(buildMapping(cmd, "owner", pContext.get(blobCommand.getOneOnContentHolder())));
		
		return stmnts;
	}

	@Override
	protected Type getCommandType(RdfBean pCommand) {
		// Only GetBlob instances map to GET_BLOB; every other artifact, including any other
		// BlobCommand subtype, gets SET_BLOB.
		return pCommand instanceof GetBlob ? PfTypes.GET_BLOB : PfTypes.SET_BLOB;
	}
	
}
