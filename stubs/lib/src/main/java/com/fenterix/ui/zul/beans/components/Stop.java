// Stand-in for the ZUL components metamodel beans: the bean Stop.
package com.fenterix.ui.zul.beans.components;

import com.fenterix.pfui.beans.ui.ComponentCommand;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface Stop extends ComponentCommand {
}
