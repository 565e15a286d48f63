// Stand-in for the web service call metamodel beans: the bean WebServiceCall.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

/**
 * Reads the input binding, exception holder and output binding, each paired with a has-check.
 */
public interface WebServiceCall extends Command {
	default boolean hasInput() {
		return hasValue(R2bHelper.P_WSC_INPUT);
	}

	default InputBinding getOneInput() {
		return getBean(R2bHelper.P_WSC_INPUT);
	}

	default boolean hasException() {
		return hasValue(R2bHelper.P_WSC_EXCEPTION);
	}

	default ContentHolder getOneException() {
		return getBean(R2bHelper.P_WSC_EXCEPTION);
	}

	default boolean hasOutput() {
		return hasValue(R2bHelper.P_WSC_OUTPUT);
	}

	default OutputBinding getOneOutput() {
		return getBean(R2bHelper.P_WSC_OUTPUT);
	}
}
