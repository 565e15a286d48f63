/*
 * Shared generation for entity-creating commands. It declares the command with three kinds of
 * constructor arguments: the model class name, the replace flag and any extra arguments from the
 * subclass. It then maps the target and, when one exists, the capture holder. Subclasses supply
 * the replace flag, target, capture holder and extras through the abstract hooks, while the model
 * class is read from the artifact's RDF model.
 */
package com.fenterix.scomp.pf.v5.command.entities;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CreateEntityCommandBuilder extends AbstractCommandBuilder {
  protected @Override List<Statement> _build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    Var command = commandAsVar(pArtifact, pContext);
    List<Statement> stmnts = new ArrayList<>(3);
    List<Argument> cargs = new ArrayList<>(3);
    // getModelClass runs before any statement is added, so a missing model class fails the whole
    // build.
    cargs.add(new Value(getModelClass(pArtifact), ValueQuote.DEFAULT_GROOVY));
    // The replace flag always sits second, so subclass extras begin at the third position.
    cargs.add(JavaTypes.asValue(getReplace(pArtifact)));
    cargs.addAll(getExtraArgs(pArtifact, pContext, pConstantResolver));
    // The declaration heads the list, ahead of the mappings on the same variable.
    stmnts.add(buildVarDeclaration(command, cargs.toArray(new Argument[cargs.size()])));
    // The target is the context's existing argument for the holder returned by getTarget.
    stmnts.add(buildMapping(command, "target", (Argument)pContext.get(getTarget(pArtifact))));
    ContentHolder captureInto = getCaptureInto(pArtifact);
    // A null capture holder leaves the mapping out, giving two statements instead of three.
    if (captureInto != null) {
      stmnts.add(buildMapping(command, "captureInto", (Argument)pContext.get(getCaptureInto(pArtifact))));
    }
    return stmnts;
  }
  
  protected String getModelClass(RdfBean pArtifact) throws BuildException {
    // Finds one triple whose subject is the artifact and whose predicate is the model-class
    // property; null leaves the object open, and that object's identity becomes the name.
    Triple t = pArtifact.getSpace().getModel().findOne(pArtifact.getIdentity(), R2bHelper.P_VAR_MODEL_CLASS, null);
    // A missing triple is reported as a definition error, carrying a readable path to the artifact
    // and its identity.
    if (t == null) {
      throw new WrongResourceDefinitionException(String.format("%s lacks 'model class' property", Utils.buildReadablePath(pArtifact)), pArtifact.getIdentity());
    }
    return Utils.identity2name(t.getObject());
  }
  
  protected abstract ContentHolder getCaptureInto(RdfBean pArtifact);
  
  protected abstract boolean getReplace(RdfBean pArtifact);
  
  protected abstract RdfBean getTarget(RdfBean pArtifact);
  
  protected abstract Collection<Argument> getExtraArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException;
}
