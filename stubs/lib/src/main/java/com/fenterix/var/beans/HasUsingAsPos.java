// Stand-in for the variables metamodel beans: the bean HasUsingAsPos.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;
import java.util.Collection;

public interface HasUsingAsPos extends RdfBean {
	default boolean hasUsingAsPos() {
		return hasValue(R2bHelper.P_VAR_USING_AS_POS);
	}

	default ContentHolder getOneUsingAsPos() {
		return getBean(R2bHelper.P_VAR_USING_AS_POS);
	}

	default Collection<ContentHolder> getUsingAsPos() {
		return getBeans(R2bHelper.P_VAR_USING_AS_POS);
	}
}
