/*
 * Wraps a pattern bean's regular expression in a regexp pattern constructor and then in an
 * element-pattern-based constraint, and records the result in the build context under the bean. No
 * statements are emitted and no dependencies are declared.
 */
package com.fenterix.scomp.basics;

import com.fenterix.rules.ed.beans.Pattern;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class RegexpConstraintBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

   @Override
   public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
      // No other dependencies
      return Collections.emptySet();
   }

   @Override
   public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
      Pattern p = (Pattern) pArtifact;
      // A pattern without a regular expression records nothing.
      if (p.hasRegexp()) {
         // Slashy quoting writes the expression as a Groovy slashy string, so its backslashes need
         // no doubling.
         pContext.put(
            pArtifact,
               new ConstructorInvocation(VarTypes.ELEMENT_PATTERN_BASED_CONSTRAINT, new ConstructorInvocation(VarTypes.REGEXP_PATTERN, new Value(p.getRegexp(),
                     ValueQuote.SLASHY))));
      }

      return Collections.emptyList();
   }

}
