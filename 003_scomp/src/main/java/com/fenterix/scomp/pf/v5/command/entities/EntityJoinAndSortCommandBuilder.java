/*
 * Generates an entity join-and-sort command. Its constructor arguments are two resolved constants,
 * the join property then the sort property. Four mappings follow, for target, entities, join point
 * and capture source, and since none is conditional the result always has five statements.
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
import com.fenterix.var.beans.command.EntityJoinAndSort;

import java.util.ArrayList;
import java.util.List;

public class EntityJoinAndSortCommandBuilder extends AbstractCommandBuilder {
  protected @Override List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    EntityJoinAndSort ejas = (EntityJoinAndSort)pArtifact;
    Var command = commandAsVar(pArtifact, pContext);
    List<Statement> stmnts = new ArrayList<>(5);
    // The argument order is fixed: the join property first, the sort property second.
    stmnts.add(buildVarDeclaration(command,
        pConstantResolver.resolve(ejas.getProperty()), 
        pConstantResolver.resolve(ejas.getSortProperty())));
    stmnts.add(buildMapping(command, "target", (Argument)pContext.get(ejas.getOneOnContentHolder())));
    stmnts.add(buildMapping(command, "entities", (Argument)pContext.get(ejas.getOneUsing())));
    stmnts.add(buildMapping(command, "joinPoint", (Argument)pContext.get(ejas.getSubject())));
    // Unlike JoinEntityCommandBuilder, captureFrom is mapped without a presence check, so the
    // artifact must supply one.
    stmnts.add(buildMapping(command, "captureFrom", (Argument)pContext.get(ejas.getOneCaptureFrom())));
    return stmnts;
  }
  
  protected @Override Type getCommandType(RdfBean pCommand) {
    return PfTypes.ENTITY_JOIN_AND_SORT;
  }
}
