// Stand-in for the visual model metamodel beans: the bean Class.
package com.fenterix.model2.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.rules.ed.beans.Range;

import java.util.List;

public interface Class extends HasName, ModelElement, Range, HasPersistent, HasVisibility {

	default ListProperties getProperties() {
		return getListBean(R2bHelper.P_MODEL_PROPERTIES, R2bHelper.C_MODEL_LIST_PROPERTIES);
	}

	default boolean hasIsStoredProcedureResult() {
		return hasValue(R2bHelper.P_MODEL_IS_STORED_PROCEDURE_RESULT);
	}

	default Boolean getOneIsStoredProcedureResult() {
		return getLiteral(R2bHelper.P_MODEL_IS_STORED_PROCEDURE_RESULT);
	}

	/** False unless set. */
	default Boolean getEnumerated() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_MODEL_ENUMERATED));
	}

	default boolean hasMassiveDeleteAllowed() {
		return hasValue(R2bHelper.P_MODEL_MASSIVE_DELETE_ALLOWED);
	}

	default Boolean getMassiveDeleteAllowed() {
		return getLiteral(R2bHelper.P_MODEL_MASSIVE_DELETE_ALLOWED);
	}

	default boolean hasInternalClass() {
		return hasValue(R2bHelper.P_MODEL_INTERNAL_CLASS);
	}

	default Boolean getInternalClass() {
		return getLiteral(R2bHelper.P_MODEL_INTERNAL_CLASS);
	}

	default boolean hasAuxiliarData() {
		return hasValue(R2bHelper.P_MODEL_AUXILIAR_DATA);
	}

	default Boolean getAuxiliarData() {
		return getLiteral(R2bHelper.P_MODEL_AUXILIAR_DATA);
	}

	default boolean hasExportable() {
		return hasValue(R2bHelper.P_MODEL_EXPORTABLE);
	}

	default Boolean getExportable() {
		return getLiteral(R2bHelper.P_MODEL_EXPORTABLE);
	}

	default List<Index> getIndex() {
		return getBeans(R2bHelper.P_MODEL_INDEX);
	}

	default boolean hasIndividuals() {
		return hasValue(R2bHelper.P_MODEL_INDIVIDUALS);
	}

	default ListElements<NativeIndividual> getIndividuals() {
		List<NativeIndividual> individuals = getListBeans(R2bHelper.P_MODEL_INDIVIDUALS);
		return () -> individuals;
	}
}
