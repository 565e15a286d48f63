/*
 * Describes a table index as an RDF bean: an ordered property list, a unique flag taken from
 * HasUnique, and a flag for adding the primary key. Implementers fill it from a design-model index
 * or from a simple object property, then turn it into SQL statements that create or drop the
 * index.
 */
package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.commons.beans.HasName;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.SqlSentence;
import com.fenterix.scomp.model.beans.map.custom.AbstractNativeClassTable;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

/**
 * An index of a class table over ordered properties, maybe unique and maybe with the key added.
 */
public interface Index extends HasUnique, HasName, RdfBean {
	/**
	 * Reads the value as a list bean of type C_PM_LIST_ORDER_ELEMENTS.
	 */
	default ListOrderElements getIndexProperties() {
		return getListBean(R2bHelper.P_PM_INDEX_PROPERTIES, R2bHelper.C_PM_LIST_ORDER_ELEMENTS);
	}

	default void setIndexProperties(ListOrderElements pIndexProperties) {
		setValue(R2bHelper.P_PM_INDEX_PROPERTIES, pIndexProperties);
	}

	default Boolean getAddPrimaryKey() {
		return getLiteral(R2bHelper.P_PM_ADD_PRIMARY_KEY);
	}

	default void setAddPrimaryKey(Boolean pAddPrimaryKey) {
		setValue(R2bHelper.P_PM_ADD_PRIMARY_KEY, pAddPrimaryKey);
	}

	/**
	 * Use this to tell an unset flag from one set to false before unboxing getAddPrimaryKey.
	 */
	default boolean hasAddPrimaryKey() {
		return hasValue(R2bHelper.P_PM_ADD_PRIMARY_KEY);
	}

	void generateFromOwlSchema(com.fenterix.model2.beans.Class pModelClass, com.fenterix.model2.beans.Index pModelIndex, ComponentProvider cp) throws Exception;

	void generateFromOwlSchema(NativeSimpleObjectProperty pMapProperty) throws Exception;

	List<SqlSentence> obtainDDLCreateIndex(NativeClassTable oldCT, NativeClassTable newCt, ComponentProvider dcp) throws Exception;

	List<SqlSentence> obtainDDLDropIndex(AbstractNativeClassTable newVR, String tableName, ComponentProvider dcp) throws Exception;
}
