// Stand-in for the variable metamodel: the greater of two numbers.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsing;

public interface Max extends Function, ApplyOnContentHolder, HasUsing {
}
