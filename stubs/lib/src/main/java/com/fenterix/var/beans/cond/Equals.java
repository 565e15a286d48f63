// Stand-in for the variable metamodel: the condition that a content holder equals another one.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;
import com.fenterix.var.beans.HasUsing;

public interface Equals extends ContentHolderBasedCondition, HasUsing {
}
