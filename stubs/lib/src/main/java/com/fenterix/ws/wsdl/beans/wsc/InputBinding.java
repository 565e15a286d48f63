// Stand-in for the web service call metamodel beans: the bean InputBinding.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface InputBinding extends RdfBean {
	default ContentHolder getContentHolder() {
		return getBean(R2bHelper.P_WSC_CONTENT_HOLDER);
	}

	default boolean hasInputMessage() {
		return hasValue(R2bHelper.P_WSC_INPUT_MESSAGE);
	}

	default RdfBean getInputMessage() {
		return getBean(R2bHelper.P_WSC_INPUT_MESSAGE);
	}
}
