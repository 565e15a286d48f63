/*
 * Default methods map a native class table's index list and the names of its key sequence and
 * trigger onto their predicates.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * The table of a visibility class, with its indices and (Oracle) the sequence and trigger of its key.
 */
public interface NativeClassTable extends ClassTable, NativeTable, RdfBean {
	/**
	 * The list is fetched with both the predicate and its list type, C_PM_LIST_INDICES.
	 */
	default ListIndices getIndices() {
		return getListBean(R2bHelper.P_PM_INDICES, R2bHelper.C_PM_LIST_INDICES);
	}

	default void setIndices(ListIndices pIndices) {
		setValue(R2bHelper.P_PM_INDICES, pIndices);
	}

	default boolean hasIndices() {
		return hasValue(R2bHelper.P_PM_INDICES);
	}

	default void removeIndices() {
		removeValues(R2bHelper.P_PM_INDICES);
	}

	default void setAboutSequence(String pAboutSequence) {
		setValue(R2bHelper.P_PM_ABOUT_SEQUENCE, pAboutSequence);
	}

	/**
	 * The getter and setter have different name forms (getOne against set) but share
	 * P_PM_ABOUT_SEQUENCE.
	 */
	default String getOneAboutSequence() {
		return getLiteral(R2bHelper.P_PM_ABOUT_SEQUENCE);
	}

	default void setAboutTriggerName(String pAboutTriggerName) {
		setValue(R2bHelper.P_PM_ABOUT_TRIGGER_NAME, pAboutTriggerName);
	}

	default String getOneAboutTriggerName() {
		return getLiteral(R2bHelper.P_PM_ABOUT_TRIGGER_NAME);
	}
}
