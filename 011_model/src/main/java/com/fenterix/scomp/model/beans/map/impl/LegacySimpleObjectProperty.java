package com.fenterix.scomp.model.beans.map.impl;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * A single-valued object property of a legacy class, bound by pairs of fields.
 */
public interface LegacySimpleObjectProperty extends ObjectProperty, LegacyProperty, RdfBean {
	default void setLegacyObjectPropertyBindings(ListLegacyObjectPropertyBindings pLegacyObjectPropertyBindings) {
		setValue(R2bHelper.P_PM_LEGACY_OBJECT_PROPERTY_BINDINGS, pLegacyObjectPropertyBindings);
	}
}
