/*
 * Records the default value held by a default-value constraint in the build context under the
 * constraint bean itself, so later lookups of that bean yield the value. It emits no statements
 * and declares no dependencies.
 */
package com.fenterix.scomp.basics;

import com.fenterix.rules.ed.beans.DefaultValueConstraint;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class DefaultValueConstraintBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

   @Override
   public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
      // No dependencies
      return Collections.emptySet();
   }

   @Override
   public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {

      // Any bean that is not a DefaultValueConstraint fails here with ClassCastException.
      DefaultValueConstraint dvc = (DefaultValueConstraint) pArtifact;
      // Here we do nothing, in fact. Just record the implementation.
      pContext.put(pArtifact, dvc.getDefaultValue());
      return Collections.emptyList();
   }

}
