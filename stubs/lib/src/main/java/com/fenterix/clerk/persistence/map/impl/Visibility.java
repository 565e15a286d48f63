// Stand-in for the persistence runtime's map beans: a visibility: the type of the VisibilityEnum constants.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface Visibility extends RdfBean {
}
