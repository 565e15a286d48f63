// Stand-in for the variable metamodel: a range condition: a content holder between a lower and an upper bound.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;
import com.fenterix.var.beans.HasUsingRange;

public interface Range extends ContentHolderBasedCondition, HasUsingRange {
}
