// Stand-in for the visual model metamodel: an element with the XML name and namespace of its XSD declaration.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface XSDElement extends RdfBean {

	default String getXsdName() {
		return getLiteral(R2bHelper.P_MODEL_XSD_NAME);
	}

	default String getXsdNamespace() {
		return getLiteral(R2bHelper.P_MODEL_XSD_NAMESPACE);
	}
}
