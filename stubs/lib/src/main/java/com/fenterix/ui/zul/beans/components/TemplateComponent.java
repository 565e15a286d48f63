// Stand-in for the ZUL components metamodel beans: the bean TemplateComponent.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface TemplateComponent extends Component {
}
