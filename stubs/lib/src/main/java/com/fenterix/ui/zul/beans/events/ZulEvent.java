// Stand-in for the ZUL events metamodel beans: the bean ZulEvent.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.pfui.beans.ui.Event;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface ZulEvent extends Event {
}
