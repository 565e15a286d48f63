// Stand-in for the variable metamodel: a string format declared with a name.
package com.fenterix.var.beans;

import com.fenterix.commons.beans.HasName;

public interface DeclaredStringFormat extends StringFormat, HasName, HasIsI18n {
}
