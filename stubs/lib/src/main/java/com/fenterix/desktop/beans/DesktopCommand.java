// Stand-in for the desktop metamodel beans: the bean DesktopCommand.
package com.fenterix.desktop.beans;

import com.fenterix.desktop.beans.helper.R2bHelper;
import com.fenterix.var.beans.Command;
import java.util.Collection;

public interface DesktopCommand extends Command {
	default boolean hasOnDesktopElement() {
		return hasValue(R2bHelper.P_DESKTOP_ON_DESKTOP_ELEMENT);
	}

	default Collection<DesktopElement> getOnDesktopElement() {
		return getBeans(R2bHelper.P_DESKTOP_ON_DESKTOP_ELEMENT);
	}
}
