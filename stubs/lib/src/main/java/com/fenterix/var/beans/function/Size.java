// Stand-in for the variable metamodel: the size of a collection.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;

public interface Size extends Function, ApplyOnContentHolder {
}
