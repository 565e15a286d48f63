// Stand-in for the variable metamodel: a condition on a content holder.
package com.fenterix.var.beans;

public interface ContentHolderBasedCondition extends Condition, ApplyOnContentHolder {
}
