// Stand-in for the reports metamodel beans: the bean IteratorBinding.
package com.fenterix.reports.beans;

import com.fenterix.reports.beans.helper.R2bHelper;
import java.util.Collection;

public interface IteratorBinding extends TemplateBinding {
	default boolean hasInnerBindings() {
		return hasValue(R2bHelper.P_OO_INNER_BINDINGS);
	}

	default Collection<TemplateBinding> getInnerBindings() {
		return getBeans(R2bHelper.P_OO_INNER_BINDINGS);
	}
}
