// Stand-in for the variable metamodel: a function of one text.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.ApplyOnContentHolder;
import com.fenterix.var.beans.Function;

public interface StringFunction extends Function, ApplyOnContentHolder {
}
