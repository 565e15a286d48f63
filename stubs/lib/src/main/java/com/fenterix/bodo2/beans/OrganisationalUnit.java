// Stand-in for the organisation metamodel beans: an organisational unit.
package com.fenterix.bodo2.beans;

import com.fenterix.commons.beans.HasName;

public interface OrganisationalUnit extends HasName {
}
