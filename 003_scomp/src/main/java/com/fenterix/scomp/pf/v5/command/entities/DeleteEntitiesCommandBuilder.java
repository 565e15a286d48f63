/*
 * Generates a delete-entities command. It declares the command with no constructor arguments, then
 * maps the target holder and the resources to delete. A capture mapping is added only when the
 * artifact has one, and each mapped value is the argument already in the context for that
 * resource.
 */
package com.fenterix.scomp.pf.v5.command.entities;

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
import com.fenterix.var.beans.command.DeleteEntities;

import java.util.ArrayList;
import java.util.List;

public class DeleteEntitiesCommandBuilder extends AbstractCommandBuilder {
  protected @Override List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    DeleteEntities de = (DeleteEntities)pArtifact;
    Var command = commandAsVar(de, pContext);
    List<Statement> stmnts = new ArrayList<>(3);
    stmnts.add(buildVarDeclaration(command));
    stmnts.add(buildMapping(command, "target", (Argument)pContext.get(de.getOneOnContentHolder())));
    // The value returned by getResourcesToDelete is used directly as the context key.
    stmnts.add(buildMapping(command, "entities", (Argument)pContext.get(de.getResourcesToDelete())));
    // Because of this check the result has either three or four statements.
    if (de.hasCaptureInto()) {
      stmnts.add(buildMapping(command, "captureInto", (Argument)pContext.get(de.getOneCaptureInto())));
    }
    return stmnts;
  }
  
  protected @Override com.fenterix.scomp.code.Type getCommandType(RdfBean pCommand) {
    // The type is fixed for every artifact.
    return PfTypes.DELETE_ENTITIES;
  }
}
