/*
 * Feeds the derived-entity details into the shared create-entity generation. Each hook casts the
 * artifact to CreateDerivedEntity to read its capture holder, replace flag and target holder.
 * getExtraArgs adds one constructor argument: a property path built from the resolved property and
 * a path from the subject's variable.
 */
package com.fenterix.scomp.pf.v5.command.entities;

import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.command.CreateDerivedEntity;

import java.util.Collection;
import java.util.Collections;

public class CreateDerivedEntityCommandBuilder extends CreateEntityCommandBuilder {
  protected @Override ContentHolder getCaptureInto(RdfBean pArtifact) {
    return ((CreateDerivedEntity)pArtifact).getOneCaptureInto();
  }
  
  protected @Override boolean getReplace(RdfBean pArtifact) {
    return ((CreateDerivedEntity)pArtifact).getReplace();
  }
  
  protected @Override RdfBean getTarget(RdfBean pArtifact) {
    return ((CreateDerivedEntity)pArtifact).getOneOnContentHolder();
  }
  
  protected @Override Collection<Argument> getExtraArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
    CreateDerivedEntity cde = (CreateDerivedEntity)pArtifact;    
    ContentHolder subject = cde.getSubject();
    // The subject holder's argument is looked up in the context; the cast throws
    // ClassCastException if the stored value is not an Argument.
    ConstructorInvocation pathConstructor = new ConstructorInvocation(VarTypes.PATH_FROM_VAR, (Argument)pContext.get(subject));
    ObjectProperty property = cde.getProperty();
    // The arguments are set after construction, with the resolved property first and the subject
    // path second.
    ConstructorInvocation propertyPathConstructor = new ConstructorInvocation();
    propertyPathConstructor.setType(VarTypes.PROPERTY_PATH);
    propertyPathConstructor.setArgs(new Argument[] {pConstantResolver.resolve(property), pathConstructor});
    // There is a single element, so it becomes the third constructor argument, after the model
    // class and the replace flag built in CreateEntityCommandBuilder.
    return Collections.<Argument> singleton(propertyPathConstructor);
  }

  protected @Override com.fenterix.scomp.code.Type getCommandType(RdfBean pCommand) {
    // The type is fixed for every artifact.
    return PfTypes.CREATE_DERIVED_ENTITY;
  }
}
