// Stand-in for the variable metamodel: the element of a collection at a position.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsingAsPos;

public interface GetByPos extends Function, ApplyOnContentHolder, HasUsingAsPos {
}
