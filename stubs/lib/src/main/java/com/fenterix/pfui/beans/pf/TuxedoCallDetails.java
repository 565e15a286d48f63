// Stand-in for the pageflow metamodel beans: the bean TuxedoCallDetails.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.ws.wsdl.beans.wsc.TuxedoCall;

public interface TuxedoCallDetails extends ExternalCallDetails, TuxedoCall {
}
