/*
 * Generates a detach command. The resolved property constant is the only constructor argument.
 * Mappings for the target holder, entities and join point follow, each taken from the context, and
 * since none is conditional the result always has four statements.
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
import com.fenterix.var.beans.command.DetachEntity;

import java.util.ArrayList;
import java.util.List;

public class DetachEntityCommandBuilder extends AbstractCommandBuilder {
  protected @Override List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    DetachEntity de = (DetachEntity)pArtifact;
    Var command = commandAsVar(pArtifact, pContext);
    List<Statement> stmnts = new ArrayList<>(3);
    // The property is resolved through the constant resolver, not the context.
    stmnts.add(buildVarDeclaration(command, pConstantResolver.resolve(de.getProperty())));
    stmnts.add(buildMapping(command, "target", (Argument)pContext.get(de.getOneOnContentHolder())));
    // The entities come from the artifact's single "using" value.
    stmnts.add(buildMapping(command, "entities", (Argument)pContext.get(de.getOneUsing())));
    // The join point is the artifact's subject holder.
    stmnts.add(buildMapping(command, "joinPoint", (Argument)pContext.get(de.getSubject())));
    return stmnts;
  }
  
  @Override
  protected com.fenterix.scomp.code.Type getCommandType(RdfBean pCommand) {
    return PfTypes.DETACH;
  }
}
