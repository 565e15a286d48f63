// Stand-in for the variable metamodel: the concatenation of two texts.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;
import com.fenterix.var.beans.HasUsing;

public interface Concat extends Function, ApplyOnContentHolder, HasUsing {
}
