// Stand-in for the BPM metamodel beans: the bean WebServiceCallDetails.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.ws.wsdl.beans.InterfaceOperation;
import com.fenterix.ws.wsdl.beans.wsc.InputBinding;
import com.fenterix.ws.wsdl.beans.wsc.OutputBinding;

public interface WebServiceCallDetails extends ServiceCallDetails {
	default InterfaceOperation getOperation() {
		return getBean(R2bHelper.P_WSC_OPERATION);
	}

	default InputBinding getOneInput() {
		return getBean(R2bHelper.P_BPM_INPUT);
	}

	default OutputBinding getOneOutput() {
		return getBean(R2bHelper.P_BPM_OUTPUT);
	}

	default ContentHolder getOneSwitchCategory() {
		return getBean(R2bHelper.P_BPM_SWITCH_CATEGORY);
	}

	default Object getCategorizedHosts() {
		return getLiteral(R2bHelper.P_BPM_CATEGORIZED_HOSTS);
	}
}
