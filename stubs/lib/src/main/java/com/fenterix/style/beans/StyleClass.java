// Stand-in for the style metamodel beans: the bean StyleClass.
package com.fenterix.style.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.style.beans.helper.R2bHelper;

public interface StyleClass extends HasName {
}
