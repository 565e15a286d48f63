// Stand-in for the ZUL components metamodel beans: the bean TableLayoutChildren.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Container;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface TableLayoutChildren extends Container, Child, ZulComponent {
}
