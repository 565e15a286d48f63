// Stand-in for the web service call metamodel beans: the bean ProcessCall.
package com.fenterix.ws.wsdl.beans.wsc;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.InAssignment;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;
import java.util.Collection;

/**
 * Reads the invoked bean and the input assignments as a collection.
 */
public interface ProcessCall extends Command {
	default RdfBean getInvoke() {
		return getBean(R2bHelper.P_WSC_INVOKE);
	}

	default boolean hasInAssignment() {
		return hasValue(R2bHelper.P_WSC_IN_ASSIGNMENT);
	}

	default Collection<InAssignment> getInAssignment() {
		return getBeans(R2bHelper.P_WSC_IN_ASSIGNMENT);
	}
}
