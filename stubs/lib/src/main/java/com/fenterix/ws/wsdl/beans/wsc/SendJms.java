// Stand-in for the web service call metamodel beans: the sending of a JMS message.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.system.beans.conf.DeclaredJms;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface SendJms extends RdfBean {

	default ContentHolder getOneBody() {
		return getBean(R2bHelper.P_WSC_BODY);
	}

	default DeclaredJms getDeclaredJms() {
		return getBean(R2bHelper.P_WSC_DECLARED_JMS);
	}

	default Boolean getTopic() {
		return getLiteral(R2bHelper.P_WSC_TOPIC);
	}
}
