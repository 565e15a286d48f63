// Stand-in for the ZUL events metamodel beans: the bean MoveEvent.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface MoveEvent extends ZulEvent {
}
