// Stand-in for the variable metamodel: a function of one map.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;

public interface MapFunction extends Function, ApplyOnContentHolder {
}
