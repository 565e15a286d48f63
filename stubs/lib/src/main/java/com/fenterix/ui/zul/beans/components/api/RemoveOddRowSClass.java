// Stand-in for the ZUL components metamodel beans: the bean RemoveOddRowSClass.
package com.fenterix.ui.zul.beans.components.api;

import com.fenterix.ui.zul.beans.helper.R2bHelper;

public interface RemoveOddRowSClass extends StyleClassAction {
}
