// Stand-in for the pageflow metamodel beans: the bean WebServiceCallDetails.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.ws.wsdl.beans.wsc.WebServiceCall;

public interface WebServiceCallDetails extends ExternalCallDetails, WebServiceCall {
}
