// Stand-in for the variable metamodel: the condition that a content holder (a date) is past.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;

public interface IsPast extends ContentHolderBasedCondition {
}
