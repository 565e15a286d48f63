// Stand-in for the pageflow metamodel beans: the bean ExternalCallDetails.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface ExternalCallDetails extends RdfBean {
}
