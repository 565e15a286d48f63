// Stand-in for the variable metamodel: a part of a text, between two positions.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsingRange;

public interface Substring extends Function, ApplyOnContentHolder, HasUsingRange {
}
