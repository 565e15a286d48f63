// Stand-in for the variable metamodel: a text in upper case.
package com.fenterix.var.beans.function;

public interface ToUppercase extends StringFunction {
}
