// Stand-in for the ZUL components metamodel beans: the bean RemoveSClass.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface RemoveSClass extends StyleClassAction {
}
