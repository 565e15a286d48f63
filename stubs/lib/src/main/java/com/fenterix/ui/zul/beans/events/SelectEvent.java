// Stand-in for the ZUL events metamodel beans: the bean SelectEvent.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface SelectEvent extends ZulEvent {
}
