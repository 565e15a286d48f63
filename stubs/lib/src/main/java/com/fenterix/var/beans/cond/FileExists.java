// Stand-in for the variable metamodel: the condition that the file a content holder names exists.
package com.fenterix.var.beans.cond;

import com.fenterix.var.beans.ContentHolderBasedCondition;

public interface FileExists extends ContentHolderBasedCondition {
}
