// Stand-in for the variables metamodel beans: the bean AssignedDeclaredPathVariable.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

public interface AssignedDeclaredPathVariable extends DeclaredVariable {
	default RdfBean getAssociatedTo() {
		return getBean(R2bHelper.P_VAR_ASSOCIATED_TO);
	}
}
