// Stand-in for the ZUL components metamodel beans: the bean Tab.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.SelectionableComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface Tab extends ZulComponent, Child, SelectionableComponent {
	default boolean hasLabel() {
		return hasValue(R2bHelper.P_CZC_LABEL);
	}

	default ContentHolder getOneLabel() {
		return getBean(R2bHelper.P_CZC_LABEL);
	}

	default void setSelect(boolean pSelect) {
		getSpace().getModel().remove(MutablePattern.newSP(getIdentity(), R2bHelper.P_AZC_SELECT));
		getSpace().getModel().add(new BasicTriple(getIdentity(), R2bHelper.P_AZC_SELECT, new Literal(String.valueOf(pSelect), XSD.BOOLEAN)));
	}
}
