// Stand-in for the ZUL events metamodel beans: the bean OpenEvent.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface OpenEvent extends ZulEvent {
}
