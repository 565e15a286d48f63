// Stand-in for the visual model metamodel beans: the bean XSDClass.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.xsd.beans.XSDTypedElement;

public interface XSDClass extends Class, XSDElement, XSDTypedElement {

	default boolean hasIsOrderedClass() {
		return hasValue(R2bHelper.P_MODEL_IS_ORDERED_CLASS);
	}

	default boolean getIsOrderedClass() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_MODEL_IS_ORDERED_CLASS));
	}

	default boolean hasNillable() {
		return hasValue(R2bHelper.P_MODEL_NILLABLE);
	}

	default boolean getNillable() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_MODEL_NILLABLE));
	}
}
