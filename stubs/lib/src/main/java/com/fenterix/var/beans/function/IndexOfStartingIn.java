// Stand-in for the variable metamodel: the first position of an element in a collection, from a position on.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.HasUsingAsPos;

public interface IndexOfStartingIn extends Function, ApplyOnContentHolder, HasUsing, HasUsingAsPos {
}
