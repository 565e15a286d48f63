/*
 * Compiles a constant-value bean into a code value, records that value in the build context under
 * the bean, and returns any statements the value needs. The bean's single content description must
 * be absent or a literal description, and an absent one means the datatype is XSD string. Strings
 * flagged for internationalization by isI18ized become a declared variable built from a reference
 * that pairs the document name with the constant's name. Other strings become quoted values, and
 * every other datatype goes to nonStringConstantValue, which subclasses may override to add
 * statements. No dependencies are reported.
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
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.DeclaredConstantValue;
import com.fenterix.var.beans.LiteralDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class ConstantValueBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

   /**
    * When true, the internationalized-string constructor also receives the registry getter, and
    * the declared variable is registered as a global through an extra statement.
    */
   private boolean _global = false;

   public ConstantValueBuilder(boolean pGlobal) {
      super();
      _global = pGlobal;
   }

   /**
    * Uses the non-global mode.
    */
   public ConstantValueBuilder() {
      this(false);
   }

   /**
    * Returns only the statements to emit for the constant; the value that stands for it is placed
    * in pContext, not returned.
    */
   @SuppressWarnings("fallthrough")
   @Override
   public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
      ConstantValue cvalue = (ConstantValue) pArtifact;
      ContentDescription cdesc = cvalue.getOneContent();
      DT dt = DT.XSD_STRING;
      // Any description other than a literal one stops compilation with
      // UnsupportedOperationException, not with BuildException.
      if (cdesc != null && !(cdesc instanceof LiteralDescription)) {
         throw new UnsupportedOperationException("Yet not implemented");
      }
      if (cdesc != null) {
         LiteralDescription ldesc = (LiteralDescription) cdesc;
         dt = Utils.getDTConstant(ldesc);
      }
      // Plain strings keep this immutable empty list, so they produce no statements.
      List<Statement> stmnts = Collections.emptyList();

      String s = cvalue.getValue();
      switch (dt) {
      case XSD_STRING:
         if (this.isI18ized(cvalue)) {
            DeclaredConstantValue dcv = (DeclaredConstantValue) cvalue;
            String docId = Utils.identity2name(docFromBean(pArtifact));
            String constantValueId = Utils.identity2name(dcv);
            // The variable name joins the document name and the constant name with no separator,
            // e.g. "doc" and "title" give "doctitle".
            Var i18nstr = new Var(docId + constantValueId, VarTypes.I18NIZED_STRING);
            ConstructorInvocation i18nref = new ConstructorInvocation(VarTypes.I18N_REFERENCE, new Value(docId, ValueQuote.DEFAULT_GROOVY), new Value(constantValueId,
                  ValueQuote.DEFAULT_GROOVY));
            // TODO check if we can call with or without registry reference depending on the pContext
            ConstructorInvocation i18nstrConstructor = _global ? new ConstructorInvocation(VarTypes.I18NIZED_STRING, i18nref, VarTypes.GET_I18N_REGISTRY)
                  : new ConstructorInvocation(VarTypes.I18NIZED_STRING, i18nref);

            VarDeclaration gvardec = new VarDeclaration(i18nstr, i18nstrConstructor);
            // Global mode returns the declaration first, then the registration of that same
            // variable as a global.
            if (_global) {
               stmnts = new ArrayList<Statement>(2);
               stmnts.add(gvardec);
               stmnts.add(VarTypes.addGlobalVariable(i18nstr));
            } else {
               stmnts = Collections.singletonList((Statement) gvardec);
            }
            // From here on, uses of this constant resolve to the variable rather than to its text.
            pContext.put(cvalue, i18nstr);
            break;
         } else {
            // Text holding a newline is quoted as multi-line, e.g. "a\nb" gets MULTILINE_SINGLE
            // while "ab" gets DEFAULT_GROOVY.
            pContext.put(cvalue, new Value(s, s.indexOf('\n') != -1 ? ValueQuote.MULTILINE_SINGLE : ValueQuote.DEFAULT_GROOVY));
            break;
         }
      default:
         // A mutable list with room for three, so an overriding nonStringConstantValue can add
         // statements; the default adds none.
         stmnts = new ArrayList<Statement>(3);
         this.nonStringConstantValue(cvalue, dt, stmnts, pContext);
         break;
      }

      return stmnts;
   }

   /**
    * Records a literal typed with the given datatype and adds nothing to pCollector.
    */
   protected void nonStringConstantValue(ConstantValue pCvalue, DT pDt, List<Statement> pCollector, Context pContext) {
      pContext.put(pCvalue, SwTypes.newLiteral(pCvalue.getValue(), pDt));
   }

   /**
    * Requires that the bean's space is an RdfDocument; any other space fails with
    * ClassCastException.
    */
   private Document docFromBean(RdfBean pArtifact) {
      return ((RdfDocument) pArtifact.getSpace()).getDocument();
   }

   /**
    * Decides whether it is necessary to internationalize this string value.
    * 
    * @param pCvalue
    *        The constant value identity bean. Only this kind of beans convey information about values that could be internationalized.
    * 
    * @return true if it is necessary to internationalize the text of the constant value. false -- indicating non i18n-needed-- otherwise.
    */
   protected boolean isI18ized(RdfBean pCvalue) {
      return (pCvalue instanceof DeclaredConstantValue) && ((DeclaredConstantValue) pCvalue).hasIsI18n() && ((DeclaredConstantValue) pCvalue).getIsI18n();
   }

   @Override
   public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
      return Collections.emptySet();
   }

}
