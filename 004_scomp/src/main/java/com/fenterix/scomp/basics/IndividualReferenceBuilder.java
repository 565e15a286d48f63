/*
 * Resolves the target of an individual reference through the constant resolver and records the
 * result in the build context under the reference. No statements are emitted and no dependencies
 * are declared.
 */
package com.fenterix.scomp.basics;

import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.IndividualReference;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class IndividualReferenceBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

   @Override
   public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
      IndividualReference iref = (IndividualReference) pArtifact;
      // An existing entry is kept as it is, so the resolver runs at most once per reference within
      // one context.
      if (pContext.contains(iref)) {
         // make no stmntes
         return Collections.emptyList();
      } else {
         pContext.put(iref, pConstantResolver.resolve(iref.getIndividualReference()));
         // make no further stmntes
         return Collections.emptyList();
      }
   }

   @Override
   public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
      return Collections.emptySet();
   }
}
