// Stand-in for the persistence runtime's map beans: a single-valued property, stored in a column of its class's table.
package com.fenterix.clerk.persistence.map.impl;


public interface SimpleProperty extends Property {
}
