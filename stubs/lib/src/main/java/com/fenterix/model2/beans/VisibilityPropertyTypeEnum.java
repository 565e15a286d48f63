// Stand-in for the visual model metamodel: the visibilities of a class or property (individuals PUBLIC, PRIVATE, Inherited).
package com.fenterix.model2.beans;

public enum VisibilityPropertyTypeEnum {
	PUBLIC, PRIVATE, INHERITED
}
