// Stand-in for the variable metamodel: the elements of a collection between two elements.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsingRange;

public interface GetByElements extends Function, ApplyOnContentHolder, HasUsingRange {
}
