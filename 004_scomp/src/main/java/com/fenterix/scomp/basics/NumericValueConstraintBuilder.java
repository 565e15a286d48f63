/*
 * Compiles a minimum or maximum bound, exclusive or inclusive, into an element-pattern-based
 * constraint recorded in the build context. It first finds the extended datatype that owns the
 * constraint by searching the model for a subject linked to the constraint through the
 * validation-constraint property. The datatype then selects a date, time, duration or numeric
 * pattern type. The pattern gets two arguments: a boundary operator taken from the bean's kind and
 * the bound value as a literal of that datatype. A missing owner is logged and skipped, and an
 * unsupported datatype raises an exception.
 */
package com.fenterix.scomp.basics;

import com.fenterix.rules.ed.beans.ExtendedDatatype;
import com.fenterix.rules.ed.beans.MaxExclusive;
import com.fenterix.rules.ed.beans.MaxExclusiveMaxInclusiveMinExclusiveMinInclusiveUnion;
import com.fenterix.rules.ed.beans.MaxInclusive;
import com.fenterix.rules.ed.beans.MinExclusive;
import com.fenterix.rules.ed.beans.MinInclusive;
import com.fenterix.rules.ed.beans.helper.R2bHelper;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NumericValueConstraintBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {

   private static final Logger LOG = LoggerFactory.getLogger(NumericValueConstraintBuilder.class);

   @Override
   public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
      // no dependencies other than the context.
      return Collections.emptySet();
   }

   @Override
   public List<Statement> build(RdfBean pArtifact, Context pContext, ConstantResolver pConstantResolver) throws BuildException {
      // Looks for a triple whose predicate is the validation-constraint property and whose object
      // is this constraint, and takes its subject as the owning datatype.
      Element edtRef = pArtifact.getSpace().getModel().findOne(TriplePos.SUBJECT,
            MutablePattern.newPO(R2bHelper.P_ED_VALIDATION_CONSTRAINT, pArtifact.getIdentity()));
      // With no owner, the constraint is skipped with a warning and the context gets no entry.
      if (edtRef == null) {
         LOG.warn("Validation constraint {} will be ignored for it's not possible to determine the extended datatype it belongs to", pArtifact.getIdentity());
         return Collections.emptyList();
      }
      // An owner identity that cannot be resolved to a bean is also skipped with a warning.
      ExtendedDatatype edt = (ExtendedDatatype) pArtifact.getSpace().get(edtRef);
      if (edt == null) {
         LOG.warn("Validation constraint {} will be ignored for the extended datatype it belongs to --namely {}-- cannot be resolved", pArtifact.getIdentity(), edtRef);
         return Collections.emptyList();
      }
      DT dt = Utils.getDTConstant(edt);
      // The type is filled in by the switch below, and the arguments after it.
      ConstructorInvocation pattern = new ConstructorInvocation();
      // For example, an xsd:int datatype selects NUMERIC_DT_PATTERN, while xsd:string reaches the
      // default branch.
      switch (dt) {
      case XSD_DATE:
         pattern.setType(VarTypes.DATE_PATTERN);
         break;
      case XSD_TIME:
         pattern.setType(VarTypes.TIME_PATTERN);
         break;
      case XSD_DURATION:
         pattern.setType(VarTypes.DURATION_PATTERN);
         break;
      case XSD_DECIMAL:
      case XSD_DOUBLE:
      case XSD_FLOAT:
      case XSD_INT:
      case XSD_INTEGER:
      case XSD_LONG:
      case XSD_NEGATIVE_INTEGER:
      case XSD_NON_NEGATIVE_INTEGER:
      case XSD_NON_POSITIVE_INTEGER:
      case XSD_POSITIVE_INTEGER:
      case XSD_SHORT:
      case XSD_UNSIGNED_INT:
      case XSD_UNSIGNED_LONG:
      case XSD_UNSIGNED_SHORT:
         pattern.setType(VarTypes.NUMERIC_DT_PATTERN);
         break;
      default:
         // The error names the restriction class and the datatype and carries the artifact
         // identity.
         throw new WrongResourceDefinitionException(String.format("Restriction %s makes no sense on %s", pArtifact.getClass().getSimpleName(), dt), pArtifact.getIdentity());
      }
      // at this point, the pattern constructor invocation is referencing an unitialized filed
      Argument[] args = new Argument[2];

      pattern.setArgs(args);
      // MaxExclusive maps to BOUNDARY_LT, MaxInclusive to BOUNDARY_LTE, MinExclusive to
      // BOUNDARY_GT and MinInclusive to BOUNDARY_GTE.
      if (pArtifact instanceof MaxExclusive) {
         args[0] = SwTypes.BOUNDARY_LT;
      } else if (pArtifact instanceof MaxInclusive) {
         args[0] = SwTypes.BOUNDARY_LTE;
      } else if (pArtifact instanceof MinExclusive) {
         args[0] = SwTypes.BOUNDARY_GT;
      } else if (pArtifact instanceof MinInclusive) {
         args[0] = SwTypes.BOUNDARY_GTE;
      }
      // The union type exposes the bound value for all four kinds, e.g. MinInclusive "0" on
      // xsd:int gives BOUNDARY_GTE and an xsd:int literal 0.
      MaxExclusiveMaxInclusiveMinExclusiveMinInclusiveUnion aux = (MaxExclusiveMaxInclusiveMinExclusiveMinInclusiveUnion) pArtifact;
      args[1] = SwTypes.newLiteral(aux.getMaxMinValue(), dt);
      // The pattern is wrapped in the generic element-pattern-based constraint, the same wrapper
      // the regular-expression builder uses.
      pContext.put(pArtifact, new ConstructorInvocation(VarTypes.ELEMENT_PATTERN_BASED_CONSTRAINT, pattern));
      return Collections.emptyList();
   }

}
