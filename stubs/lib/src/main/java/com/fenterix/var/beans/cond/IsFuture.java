// Stand-in for the variable metamodel: the condition that a content holder (a date) is future.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;

public interface IsFuture extends ContentHolderBasedCondition {
}
