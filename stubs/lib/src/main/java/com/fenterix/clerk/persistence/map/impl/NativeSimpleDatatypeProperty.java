// Stand-in for the persistence runtime's map beans: a single-valued datatype property of a native class.
package com.fenterix.clerk.persistence.map.impl;


public interface NativeSimpleDatatypeProperty extends SimpleProperty, NativeProperty, DatatypeProperty {
}
