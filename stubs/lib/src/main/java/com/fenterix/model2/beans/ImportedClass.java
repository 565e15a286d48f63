// Stand-in for the visual model metamodel: a class of another document, standing for the class it references.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;

public interface ImportedClass extends ModelElement {

	default Object getReferencedClass() {
		return getBean(R2bHelper.P_MODEL_REFERENCED_CLASS);
	}
}
