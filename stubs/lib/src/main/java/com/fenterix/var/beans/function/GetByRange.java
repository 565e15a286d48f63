// Stand-in for the variable metamodel: the elements of a collection between two positions.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsingRange;

public interface GetByRange extends Function, ApplyOnContentHolder, HasUsingRange {
}
