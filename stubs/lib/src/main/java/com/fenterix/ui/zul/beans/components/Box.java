// Stand-in for the ZUL components metamodel beans: the bean Box.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.AlignTypeEnum;
import com.fenterix.ui.zul.beans.components.api.OrientTypeEnum;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Box extends Container, Child, ZulComponent {
	default boolean hasAlign() {
		return hasValue(R2bHelper.P_CZC_ALIGN);
	}

	default AlignTypeEnum getOneAlign() {
		return getEnum(R2bHelper.P_CZC_ALIGN, AlignTypeEnum.class);
	}

	default boolean hasCompressAsBox() {
		return hasValue(R2bHelper.P_CZC_COMPRESS_AS_BOX);
	}

	default Boolean getCompressAsBox() {
		return getLiteral(R2bHelper.P_CZC_COMPRESS_AS_BOX);
	}

	default OrientTypeEnum getOneOrient() {
		return getEnum(R2bHelper.P_CZC_ORIENT, OrientTypeEnum.class);
	}

	default boolean hasPack() {
		return hasValue(R2bHelper.P_CZC_PACK);
	}

	default AlignTypeEnum getOnePack() {
		return getEnum(R2bHelper.P_CZC_PACK, AlignTypeEnum.class);
	}
}
