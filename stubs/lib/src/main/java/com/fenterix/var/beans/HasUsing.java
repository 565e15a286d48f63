// Stand-in for the variables metamodel beans: the bean HasUsing.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.Collection;

public interface HasUsing extends RdfBean {
	default boolean hasUsing() {
		return hasValue(R2bHelper.P_VAR_USING);
	}

	default ContentHolder getOneUsing() {
		return getBean(R2bHelper.P_VAR_USING);
	}

	default Collection<ContentHolder> getUsing() {
		return getBeans(R2bHelper.P_VAR_USING);
	}
}
