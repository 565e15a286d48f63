// Stand-in for the variable metamodel: what uses a lower and an upper bound, each inclusive or not.
package com.fenterix.var.beans;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collection;

public interface HasUsingRange extends RdfBean {

	default Collection<ContentHolder> getUsingAsLower() {
		return getBeans(R2bHelper.P_VAR_USING_AS_LOWER);
	}

	default ContentHolder getOneUsingAsLower() {
		return getBean(R2bHelper.P_VAR_USING_AS_LOWER);
	}

	default Collection<ContentHolder> getUsingAsUpper() {
		return getBeans(R2bHelper.P_VAR_USING_AS_UPPER);
	}

	default ContentHolder getOneUsingAsUpper() {
		return getBean(R2bHelper.P_VAR_USING_AS_UPPER);
	}

	default boolean hasUsingAsLower() {
		return hasValue(R2bHelper.P_VAR_USING_AS_LOWER);
	}

	default boolean hasUsingAsUpper() {
		return hasValue(R2bHelper.P_VAR_USING_AS_UPPER);
	}

	default boolean hasLowerInclusive() {
		return hasValue(R2bHelper.P_VAR_LOWER_INCLUSIVE);
	}

	default Boolean getOneLowerInclusive() {
		return getLiteral(R2bHelper.P_VAR_LOWER_INCLUSIVE);
	}

	default boolean hasUpperInclusive() {
		return hasValue(R2bHelper.P_VAR_UPPER_INCLUSIVE);
	}

	default Boolean getOneUpperInclusive() {
		return getLiteral(R2bHelper.P_VAR_UPPER_INCLUSIVE);
	}
}
