// Stand-in for the ZUL components metamodel beans: the bean Open.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Open extends ComponentCommand {
}
