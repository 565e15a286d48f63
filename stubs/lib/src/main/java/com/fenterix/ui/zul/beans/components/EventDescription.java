// Stand-in for the ZUL components metamodel beans: the bean EventDescription.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.commons.beans.HasName;
import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface EventDescription extends Child, HasName {
	default boolean hasDuration() {
		return hasValue(R2bHelper.P_CZC_DURATION);
	}

	default ContentHolder getOneDuration() {
		return getBean(R2bHelper.P_CZC_DURATION);
	}

	default boolean hasEarliestEnd() {
		return hasValue(R2bHelper.P_CZC_EARLIEST_END);
	}

	default ContentHolder getOneEarliestEnd() {
		return getBean(R2bHelper.P_CZC_EARLIEST_END);
	}

	default boolean hasEndDate() {
		return hasValue(R2bHelper.P_CZC_END_DATE);
	}

	default ContentHolder getOneEndDate() {
		return getBean(R2bHelper.P_CZC_END_DATE);
	}

	default boolean hasEventDescription() {
		return hasValue(R2bHelper.P_CZC_EVENT_DESCRIPTION);
	}

	default ContentHolder getOneEventDescription() {
		return getBean(R2bHelper.P_CZC_EVENT_DESCRIPTION);
	}

	default boolean hasIconUrl() {
		return hasValue(R2bHelper.P_CZC_ICON_URL);
	}

	default ContentHolder getOneIconUrl() {
		return getBean(R2bHelper.P_CZC_ICON_URL);
	}

	default boolean hasImageUrl() {
		return hasValue(R2bHelper.P_CZC_IMAGE_URL);
	}

	default ContentHolder getOneImageUrl() {
		return getBean(R2bHelper.P_CZC_IMAGE_URL);
	}

	default boolean hasLatestStart() {
		return hasValue(R2bHelper.P_CZC_LATEST_START);
	}

	default ContentHolder getOneLatestStart() {
		return getBean(R2bHelper.P_CZC_LATEST_START);
	}

	default boolean hasLinkUrl() {
		return hasValue(R2bHelper.P_CZC_LINK_URL);
	}

	default ContentHolder getOneLinkUrl() {
		return getBean(R2bHelper.P_CZC_LINK_URL);
	}

	default boolean hasStartDate() {
		return hasValue(R2bHelper.P_CZC_START_DATE);
	}

	default ContentHolder getOneStartDate() {
		return getBean(R2bHelper.P_CZC_START_DATE);
	}

	default boolean hasText() {
		return hasValue(R2bHelper.P_CZC_TEXT);
	}

	default ContentHolder getOneText() {
		return getBean(R2bHelper.P_CZC_TEXT);
	}

	default boolean hasWikiSection() {
		return hasValue(R2bHelper.P_CZC_WIKI_SECTION);
	}

	default ContentHolder getOneWikiSection() {
		return getBean(R2bHelper.P_CZC_WIKI_SECTION);
	}

	default boolean hasWikiUrl() {
		return hasValue(R2bHelper.P_CZC_WIKI_URL);
	}

	default ContentHolder getOneWikiUrl() {
		return getBean(R2bHelper.P_CZC_WIKI_URL);
	}
}
