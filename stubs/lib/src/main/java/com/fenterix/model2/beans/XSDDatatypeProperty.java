// Stand-in for the visual model metamodel: a datatype property declared by an XSD element or attribute.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.xsd.beans.XSDTypedElement;

public interface XSDDatatypeProperty extends DatatypeProperty, XSDElement, XSDTypedElement {

	default boolean hasAttribute() {
		return hasValue(R2bHelper.P_MODEL_ATTRIBUTE);
	}

	default boolean getAttribute() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_MODEL_ATTRIBUTE));
	}
}
