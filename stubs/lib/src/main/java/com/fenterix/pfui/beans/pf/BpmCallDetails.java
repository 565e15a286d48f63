// Stand-in for the pageflow metamodel beans: the bean BpmCallDetails.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.ws.wsdl.beans.wsc.ProcessCall;

public interface BpmCallDetails extends ExternalCallDetails, ProcessCall {
}
