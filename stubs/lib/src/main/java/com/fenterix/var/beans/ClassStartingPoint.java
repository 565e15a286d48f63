// Stand-in for the variable metamodel: a path starting at a model class.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface ClassStartingPoint extends StartingPoint {

	/**
	 * The model class's bean, or its identity when the bean lives in a document that this space
	 * cannot resolve.
	 */
	default Object getOneModelClass() {
		RdfBean modelClass = getBean(R2bHelper.P_VAR_MODEL_CLASS);
		return modelClass != null ? modelClass : getValue(R2bHelper.P_VAR_MODEL_CLASS);
	}
}
