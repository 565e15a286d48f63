// Stand-in for the variable metamodel: a function of one collection.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;

public interface CollectionFunction extends Function, ApplyOnContentHolder {
}
