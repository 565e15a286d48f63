// Stand-in for the visual model metamodel: an object property declared by an XSD element.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.xsd.beans.XSDTypedElement;

public interface XSDObjectProperty extends ObjectProperty, XSDElement, XSDTypedElement {

	default boolean hasNillable() {
		return hasValue(R2bHelper.P_MODEL_NILLABLE);
	}

	default boolean getNillable() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_MODEL_NILLABLE));
	}
}
