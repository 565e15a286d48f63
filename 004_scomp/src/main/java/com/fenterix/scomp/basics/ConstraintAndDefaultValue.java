package com.fenterix.scomp.basics;

import com.fenterix.scomp.code.Argument;

import java.io.Serializable;

/**
 * Groups a constraint expression to be asserted on a 'Var' -- usually a 'variation field'--if any plus an initialization expression for the var if any.
 * <p>
 * A null value for either field (constraint and default value) should signify absence of such element for the underlying 'Var'.
 * <p>
 * This is an internal class; It shouldn't be use outside pkg.basics by external clients.
 */
public class ConstraintAndDefaultValue implements Serializable {

   /**
    * A null here means the var has no initialization expression.
    */
   private Argument _defaultValue;

   private Argument _constraint;

   public Argument getConstraint() {
      return _constraint;
   }

   public void setConstraint(Argument pConstraint) {
      _constraint = pConstraint;
   }

   public Argument getDefaultValue() {
      return _defaultValue;
   }

   public void setDefaultValue(Argument pDefaultValue) {
      _defaultValue = pDefaultValue;
   }

   /**
    * Both checks test only for null, so any non-null argument counts as present.
    */
   public boolean hasDefaultValue() {
      return _defaultValue != null;
   }

   public boolean hasConstraint() {
      return _constraint != null;
   }

}
