// Stand-in for the persistence runtime's map beans: a single-valued object property of a legacy class.
package com.fenterix.clerk.persistence.map.impl;


public interface LegacySimpleObjectProperty extends ObjectProperty, LegacyProperty {
}
