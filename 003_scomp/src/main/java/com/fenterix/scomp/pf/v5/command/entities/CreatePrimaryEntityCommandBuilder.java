/*
 * Feeds the primary-entity details into the shared create-entity generation. It casts the artifact
 * to CreatePrimaryEntity to read its replace flag, target holder and capture holder.
 */
package com.fenterix.scomp.pf.v5.command.entities;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.command.CreatePrimaryEntity;

import java.util.Collection;
import java.util.Collections;

public class CreatePrimaryEntityCommandBuilder extends CreateEntityCommandBuilder {
  /**
   * There are no extras, so the declaration gets only the model class and the replace flag.
   */
  protected @Override Collection<Argument> getExtraArgs(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) {
    return Collections.<Argument> emptySet();
  }
  
  protected @Override boolean getReplace(RdfBean pArtifact) {
    return ((CreatePrimaryEntity)pArtifact).getReplace();
  }

  protected @Override RdfBean getTarget(RdfBean pArtifact) {
    return ((CreatePrimaryEntity)pArtifact).getOneOnContentHolder();
  }

  protected @Override ContentHolder getCaptureInto(RdfBean pArtifact) {
    return ((CreatePrimaryEntity)pArtifact).getOneCaptureInto();
  }
  
  protected @Override com.fenterix.scomp.code.Type getCommandType(RdfBean pCommand) {
    // The type is fixed for every artifact.
    return PfTypes.CREATE_PRIMARY_ENTITY;
  }
}
