// Stand-in for the desktop metamodel beans: the bean HideDesktopElement.
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;

public interface HideDesktopElement extends DesktopCommand {
}
