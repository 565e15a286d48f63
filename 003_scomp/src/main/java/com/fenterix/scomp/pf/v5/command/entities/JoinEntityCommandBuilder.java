/*
 * Generates an attach command from a join-entity artifact. The resolved property constant and the
 * replace flag form the constructor arguments. Target, entities and join point are then mapped
 * from context arguments, and captureFrom is added only when the artifact has one.
 */
package com.fenterix.scomp.pf.v5.command.entities;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.command.JoinEntity;

import java.util.ArrayList;
import java.util.List;

public class JoinEntityCommandBuilder extends AbstractCommandBuilder {
  protected @Override List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    JoinEntity je = (JoinEntity)pArtifact;
    Var command = commandAsVar(pArtifact, pContext);
    List<Statement> stmnts = new ArrayList<>(3);
    stmnts.add(buildVarDeclaration(command, pConstantResolver.resolve(je.getProperty()),
        JavaTypes.asValue(je.getReplace().booleanValue())));
    stmnts.add(buildMapping(command, "target", (Argument)pContext.get(je.getOneOnContentHolder())));
    stmnts.add(buildMapping(command, "entities", (Argument)pContext.get(je.getOneUsing())));
    stmnts.add(buildMapping(command, "joinPoint", (Argument)pContext.get(je.getSubject())));
    // The capture source is optional, giving four statements without it and five with it; the list
    // grows past its initial capacity of three.
    if (je.hasCaptureFrom()) {
      stmnts.add(buildMapping(command, "captureFrom", (Argument)pContext.get(je.getOneCaptureFrom())));
    }
    return stmnts;
  }
  
  protected @Override com.fenterix.scomp.code.Type getCommandType(RdfBean pCommand) {
    // The command type is the attach type for every artifact.
    return PfTypes.ATTACH;
  }
}
