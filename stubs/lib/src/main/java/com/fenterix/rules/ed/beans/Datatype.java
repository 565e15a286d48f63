// Stand-in for the extended datatype metamodel: a datatype, basic or extended.
package com.fenterix.rules.ed.beans;

public interface Datatype extends Range {
}
