// Stand-in for the web service call metamodel beans: the bean OutputBinding.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface OutputBinding extends RdfBean {
	default ContentHolder getContentHolder() {
		return getBean(R2bHelper.P_WSC_CONTENT_HOLDER);
	}

	default boolean hasCaptureRootInto() {
		return hasValue(R2bHelper.P_WSC_CAPTURE_ROOT_INTO);
	}

	default ContentHolder getOneCaptureRootInto() {
		return getBean(R2bHelper.P_WSC_CAPTURE_ROOT_INTO);
	}
}
