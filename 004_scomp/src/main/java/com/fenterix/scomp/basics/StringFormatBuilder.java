/*
 * Records in the build context the value that stands for a string format, and emits no statements.
 * A declared format flagged for internationalization becomes an i18n reference built from the
 * document name and the format's name. Any other format becomes a quoted string whose expression
 * placeholders are rewritten by Utils.replaceExpressionPlaceholders. No dependencies are declared.
 */
package com.fenterix.scomp.basics;

import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.scomp.Utils;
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
import com.fenterix.var.beans.DeclaredStringFormat;
import com.fenterix.var.beans.StringFormat;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class StringFormatBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

   @Override
   public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
      // no dependencies
      return Collections.emptySet();
   }

   @Override
   public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
      StringFormat stringFormat = (StringFormat) pArtifact;
      if (isI18Nable(stringFormat)) {
         DeclaredStringFormat dsf = (DeclaredStringFormat) stringFormat;
         // Unlike internationalized constant values, no variable is declared; the reference itself
         // is recorded as the value.
         pContext.put(stringFormat, new ConstructorInvocation(VarTypes.I18N_REFERENCE, new Value(Utils.identity2name(docFromBean(pArtifact)), ValueQuote.DEFAULT_GROOVY), new Value(
            Utils.identity2name(dsf), ValueQuote.DEFAULT_GROOVY)));
      } else {
         String s = stringFormat.getValue();
         // The newline test runs on the raw text, before placeholder replacement.
         ValueQuote quote = s.indexOf('\n') == -1 ? ValueQuote.DEFAULT_GROOVY : ValueQuote.MULTILINE_SINGLE;
         pContext.put(stringFormat, new Value(Utils.replaceExpressionPlaceholders(s), quote));
      }

      return Collections.emptyList();
   }

   /**
    * All three must hold: the format is a DeclaredStringFormat, the flag is present, and it is
    * true; an absent flag counts as not internationalized.
    */
   public static boolean isI18Nable(StringFormat pStringFormat) {
      return (pStringFormat instanceof DeclaredStringFormat) && ((DeclaredStringFormat) pStringFormat).hasIsI18n() && ((DeclaredStringFormat) pStringFormat).getIsI18n();
   }

   /**
    * Requires that the bean's space is an RdfDocument; any other space fails with
    * ClassCastException.
    */
   private Document docFromBean(RdfBean pArtifact) {
      return ((RdfDocument) pArtifact.getSpace()).getDocument();
   }

}
