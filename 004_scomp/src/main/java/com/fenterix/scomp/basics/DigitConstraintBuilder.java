/*
 * Turns a digits restriction into a digit-constraint constructor invocation with the total and
 * fractional digit counts as its two arguments, and records it in the build context. The value -1
 * stands for an absent count. No statements are emitted.
 */
package com.fenterix.scomp.basics;

import com.fenterix.rules.ed.beans.Digits;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class DigitConstraintBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

   @Override
   public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
      // no dependencies
      return Collections.emptySet();
   }

   @Override
   public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {

      Digits digits = (Digits) pArtifact;
      // For example, a total of 5 with no fraction gives the arguments "5" and "-1".
      int totalDigitCount = digits.hasTotal() ? digits.getOneTotal().intValue() : -1;
      int fractionalDigitCount = digits.hasFraction() ? digits.getOneFraction().intValue() : -1;
      // When both counts are absent, nothing is recorded, so the context holds no entry for this
      // artifact.
      if (!(totalDigitCount == -1 && fractionalDigitCount == -1)) {
         // no need to allocate new objects if the only convey 'no data' meaning: -1
         pContext.put(pArtifact, new ConstructorInvocation(VarTypes.DIGIT_CONSTRAINT, new Value(String.valueOf(totalDigitCount)),
               new Value(String.valueOf(fractionalDigitCount))));
      }
      return Collections.emptyList();
   }

}
