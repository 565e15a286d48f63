// Stand-in for the variable metamodel: the value of a map under a key.
package com.fenterix.var.beans.function;

import com.fenterix.var.beans.HasUsing;

public interface Get extends MapFunction, HasUsing {
}
