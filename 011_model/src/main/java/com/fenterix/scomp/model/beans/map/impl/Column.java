/*
 * Gives a column bean typed access to its values in the RDF graph, each default method reading or
 * writing one property through the RdfBean accessors. Single values are written with setValue and
 * read back by the get and getOne methods; the properties stored in the column are added one at a
 * time with addValue.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.commons.beans.HasName;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * A column: its type (and the database's name of it), length or digits, and the properties stored in it.
 */
public interface Column extends HasUnique, HasName, RdfBean {
	default ColumnTypeEnum getColumnType() {
		return getBean(R2bHelper.P_PM_COLUMN_TYPE);
	}

	default void setColumnType(ColumnTypeEnum pColumnType) {
		setValue(R2bHelper.P_PM_COLUMN_TYPE, pColumnType);
	}

	/**
	 * One value of the length; hasLength tells whether one is stated.
	 */
	default Integer getOneLength() {
		return getLiteral(R2bHelper.P_PM_LENGTH);
	}

	default void setLength(Integer pLength) {
		setValue(R2bHelper.P_PM_LENGTH, pLength);
	}

	default boolean hasLength() {
		return hasValue(R2bHelper.P_PM_LENGTH);
	}

	default Integer getOneTotalDigits() {
		return getLiteral(R2bHelper.P_PM_TOTAL_DIGITS);
	}

	default void setTotalDigits(Integer pTotalDigits) {
		setValue(R2bHelper.P_PM_TOTAL_DIGITS, pTotalDigits);
	}

	default boolean hasTotalDigits() {
		return hasValue(R2bHelper.P_PM_TOTAL_DIGITS);
	}

	default void removeTotalDigits() {
		removeValues(R2bHelper.P_PM_TOTAL_DIGITS);
	}

	default Integer getOneFractionDigits() {
		return getLiteral(R2bHelper.P_PM_FRACTION_DIGITS);
	}

	default void setFractionDigits(Integer pFractionDigits) {
		setValue(R2bHelper.P_PM_FRACTION_DIGITS, pFractionDigits);
	}

	default boolean hasFractionDigits() {
		return hasValue(R2bHelper.P_PM_FRACTION_DIGITS);
	}

	default void removeFractionDigits() {
		removeValues(R2bHelper.P_PM_FRACTION_DIGITS);
	}

	/**
	 * All properties stored in the column, while getOneProperty gives just one of them.
	 */
	default Collection<Property> getProperty() {
		return getBeans(R2bHelper.P_PM_PROPERTY);
	}

	default Property getOneProperty() {
		return getBean(R2bHelper.P_PM_PROPERTY);
	}

	/**
	 * Adds to the properties already stored rather than replacing them.
	 */
	default void addProperty(Property pProperty) {
		addValue(R2bHelper.P_PM_PROPERTY, pProperty);
	}

	default boolean hasProperty() {
		return hasValue(R2bHelper.P_PM_PROPERTY);
	}

	/**
	 * The column type as the database names it, a free String beside the ColumnTypeEnum above.
	 */
	default String getDbColumnType() {
		return getLiteral(R2bHelper.P_PM_DB_COLUMN_TYPE);
	}

	default void setDbColumnType(String pDbColumnType) {
		setValue(R2bHelper.P_PM_DB_COLUMN_TYPE, pDbColumnType);
	}
}
