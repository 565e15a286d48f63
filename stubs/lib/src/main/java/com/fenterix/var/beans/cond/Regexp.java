// Stand-in for the variable metamodel: the condition that a content holder matches the regexp that another one holds.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;
import com.fenterix.var.beans.HasUsing;

public interface Regexp extends ContentHolderBasedCondition, HasUsing {
}
