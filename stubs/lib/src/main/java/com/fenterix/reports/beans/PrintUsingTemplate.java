// Stand-in for the reports metamodel beans: the bean PrintUsingTemplate.
package com.fenterix.reports.beans;

import com.fenterix.reports.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import java.util.Collection;

public interface PrintUsingTemplate extends Command {
	default String getTemplate() {
		return getValue(R2bHelper.P_OO_TEMPLATE).asURIRef().getURI();
	}

	default Element getFormat() {
		return getValue(R2bHelper.P_OO_FORMAT);
	}

	default boolean hasBinding() {
		return hasValue(R2bHelper.P_OO_BINDING);
	}

	default Collection<SimpleBinding> getBinding() {
		return getBeans(R2bHelper.P_OO_BINDING);
	}

	default boolean hasCondition() {
		return hasValue(R2bHelper.P_OO_CONDITION);
	}

	default Collection<ConditionBinding> getCondition() {
		return getBeans(R2bHelper.P_OO_CONDITION);
	}

	default boolean hasIterator() {
		return hasValue(R2bHelper.P_OO_ITERATOR);
	}

	default Collection<IteratorBinding> getIterator() {
		return getBeans(R2bHelper.P_OO_ITERATOR);
	}

	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_OO_ON_CONTENT_HOLDER);
	}
}
