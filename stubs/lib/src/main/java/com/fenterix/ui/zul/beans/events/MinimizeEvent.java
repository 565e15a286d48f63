// Stand-in for the ZUL events metamodel beans: the bean MinimizeEvent.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface MinimizeEvent extends SizeEvent {
}
