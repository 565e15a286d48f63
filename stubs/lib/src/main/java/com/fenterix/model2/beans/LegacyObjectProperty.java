// Stand-in for the visual model metamodel: an object property of a legacy class, bound by pairs of fields.
package com.fenterix.model2.beans;

import com.fenterix.model2.beans.helper.R2bHelper;

import java.util.List;

public interface LegacyObjectProperty extends ObjectProperty {

	default ListElements<LegacyObjectPropertyBinding> getLegacyObjectPropertyBindings() {
		List<LegacyObjectPropertyBinding> bindings = getListBeans(R2bHelper.P_MODEL_LEGACY_OBJECT_PROPERTY_BINDINGS);
		return () -> bindings;
	}
}
