// Stand-in for the extended datatype metamodel: an extended datatype declared with a name and a description.
package com.fenterix.rules.ed.beans;

import com.fenterix.commons.beans.HasDescription;
import com.fenterix.commons.beans.HasName;

public interface DeclaredExtendedDatatype extends ExtendedDatatype, HasName, HasDescription {
}
