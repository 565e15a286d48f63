// Stand-in for the variable metamodel: the condition that a content holder is empty.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;

public interface IsEmpty extends ContentHolderBasedCondition {
}
