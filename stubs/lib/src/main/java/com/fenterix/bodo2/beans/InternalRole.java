// Stand-in for the organisation metamodel beans: an internal role.
package com.fenterix.bodo2.beans;

import com.fenterix.commons.beans.HasName;

public interface InternalRole extends HasName {
}
