// Stand-in for the ZUL components metamodel beans: the bean Close.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Close extends ComponentCommand {
}
