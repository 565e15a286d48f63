// Stand-in for the persistence runtime's map beans: a property of a legacy class.
package com.fenterix.clerk.persistence.map.impl;


public interface LegacyProperty extends Property {
}
