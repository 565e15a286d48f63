// Stand-in for the web service call metamodel beans: the bean ProcessCallCommand.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

public interface ProcessCallCommand extends ProcessCall {
}
