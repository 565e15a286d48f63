// Stand-in for the ZUL components metamodel beans: the bean ComboItemRenderer.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface ComboItemRenderer extends AbstractComboItem, TemplateComponent {
}
