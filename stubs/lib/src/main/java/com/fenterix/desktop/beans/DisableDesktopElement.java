// Stand-in for the desktop metamodel beans: the bean DisableDesktopElement.
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;

public interface DisableDesktopElement extends DesktopCommand {
}
