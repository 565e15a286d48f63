// Stand-in for the variable metamodel: what applies on a content holder.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;

public interface ApplyOnContentHolder extends RdfBean {

	default Collection<ContentHolder> getOnContentHolder() {
		return getBeans(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}

	default boolean hasOnContentHolder() {
		return hasValue(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
}
