// Stand-in for the variables metamodel beans (commands): the bean Edit.
package com.fenterix.var.beans.command;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ParameterAssignment;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.Collection;

public interface Edit extends Command {
	default boolean hasParamAssignment() {
		return hasValue(R2bHelper.P_VAR_PARAM_ASSIGNMENT);
	}

	default Collection<ParameterAssignment> getParamAssignment() {
		return getBeans(R2bHelper.P_VAR_PARAM_ASSIGNMENT);
	}

	default boolean hasQuery() {
		return hasValue(R2bHelper.P_VAR_QUERY);
	}

	default RdfBean getQuery() {
		return getBean(R2bHelper.P_VAR_QUERY);
	}

	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
}
