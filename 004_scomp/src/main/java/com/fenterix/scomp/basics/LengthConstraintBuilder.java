/*
 * Maps a maximum or minimum length restriction to a length-constraint constructor invocation
 * recorded in the build context. Its arguments are the integer length and a flag that is true for
 * a maximum and false for a minimum. No statements are emitted.
 */
package com.fenterix.scomp.basics;

import com.fenterix.rules.ed.beans.MaxLength;
import com.fenterix.rules.ed.beans.MinLength;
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

public class LengthConstraintBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

   @Override
   public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
      // There are no dependencies
      return Collections.emptySet();
   }

   @Override
   public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
      // For example, MaxLength 10 gives the arguments "10" and true, and MinLength 3 gives "3" and
      // false.
      if (pArtifact instanceof MaxLength) {
         pContext.put(
            pArtifact,
               new ConstructorInvocation(VarTypes.VAR_LENGTH_CONSTRAINT, new Value(String.valueOf(((MaxLength) pArtifact).getIntValue())),
                     Value.BOOLEAN_TRUE));
      } else if (pArtifact instanceof MinLength) {
         pContext.put(
            pArtifact,
               new ConstructorInvocation(VarTypes.VAR_LENGTH_CONSTRAINT, new Value(String.valueOf(((MinLength) pArtifact).getIntValue())),
                     Value.BOOLEAN_FALSE));
      }
      // A bean that is neither MaxLength nor MinLength leaves the context untouched.
      return Collections.emptyList();
   }

}
