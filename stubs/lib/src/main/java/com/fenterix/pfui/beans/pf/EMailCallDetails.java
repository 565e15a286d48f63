// Stand-in for the pageflow metamodel beans: the bean EMailCallDetails.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.ws.wsdl.beans.wsc.SendEmail;

public interface EMailCallDetails extends ExternalCallDetails, SendEmail {
}
