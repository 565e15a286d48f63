// Stand-in for the persistence runtime's map beans: a single-valued object property of a native class.
package com.fenterix.clerk.persistence.map.impl;


public interface NativeSimpleObjectProperty extends ObjectProperty, SimpleProperty, NativeProperty {
}
