// Stand-in for the variable metamodel: the first position of an element in a collection.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsing;

public interface IndexOf extends Function, ApplyOnContentHolder, HasUsing {
}
