// Stand-in for the ZUL components metamodel beans: the bean HtmlBasedComponent.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.style.beans.StyleClass;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import java.util.List;

public interface HtmlBasedComponent extends AbstractComponent {
	default boolean hasDraggable() {
		return hasValue(R2bHelper.P_AZC_DRAGGABLE);
	}

	default Object getOneDraggable() {
		return getLiteral(R2bHelper.P_AZC_DRAGGABLE);
	}

	default boolean hasFocus() {
		return hasValue(R2bHelper.P_AZC_FOCUS);
	}

	default Boolean getFocus() {
		return getLiteral(R2bHelper.P_AZC_FOCUS);
	}

	default boolean hasHeight() {
		return hasValue(R2bHelper.P_AZC_HEIGHT);
	}

	default Measure getOneHeight() {
		return getBean(R2bHelper.P_AZC_HEIGHT);
	}

	default boolean hasHflex() {
		return hasValue(R2bHelper.P_AZC_HFLEX);
	}

	default Integer getOneHflex() {
		return getLiteral(R2bHelper.P_AZC_HFLEX);
	}

	default boolean hasLeft() {
		return hasValue(R2bHelper.P_AZC_LEFT);
	}

	default Measure getOneLeft() {
		return getBean(R2bHelper.P_AZC_LEFT);
	}

	default boolean hasSclass() {
		return hasValue(R2bHelper.P_AZC_SCLASS);
	}

	default List<String> getSclass() {
		return getLiterals(R2bHelper.P_AZC_SCLASS);
	}

	default boolean hasStyle() {
		return hasValue(R2bHelper.P_AZC_STYLE);
	}

	default List<String> getStyle() {
		return getLiterals(R2bHelper.P_AZC_STYLE);
	}

	default boolean hasStyleClass() {
		return hasValue(R2bHelper.P_AZC_STYLE_CLASS);
	}

	default List<StyleClass> getStyleClass() {
		return getBeans(R2bHelper.P_AZC_STYLE_CLASS);
	}

	default boolean hasTop() {
		return hasValue(R2bHelper.P_AZC_TOP);
	}

	default Measure getOneTop() {
		return getBean(R2bHelper.P_AZC_TOP);
	}

	default boolean hasVflex() {
		return hasValue(R2bHelper.P_AZC_VFLEX);
	}

	default Integer getOneVflex() {
		return getLiteral(R2bHelper.P_AZC_VFLEX);
	}

	default boolean hasWidth() {
		return hasValue(R2bHelper.P_AZC_WIDTH);
	}

	default Measure getOneWidth() {
		return getBean(R2bHelper.P_AZC_WIDTH);
	}

	default boolean hasZIndex() {
		return hasValue(R2bHelper.P_AZC_Z_INDEX);
	}

	default Object getOneZIndex() {
		return getLiteral(R2bHelper.P_AZC_Z_INDEX);
	}
}
