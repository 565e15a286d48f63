// Stand-in for the ZUL components metamodel beans: the bean TreeCellRenderer.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.ui.zul.beans.components.api.HoverComponent;
import com.fenterix.ui.zul.beans.components.api.ImagePropertyComponent;
import com.fenterix.ui.zul.beans.components.api.TooltipTextComponent;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface TreeCellRenderer extends Child, ZulComponent, TemplateComponent, TooltipTextComponent, ImagePropertyComponent, HoverComponent {
	default ContentHolder getOneLabel() {
		return getBean(R2bHelper.P_CZC_LABEL);
	}
}
