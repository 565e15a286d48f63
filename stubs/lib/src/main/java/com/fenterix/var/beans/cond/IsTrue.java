// Stand-in for the variable metamodel: the condition that a content holder is true.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;

public interface IsTrue extends ContentHolderBasedCondition {
}
