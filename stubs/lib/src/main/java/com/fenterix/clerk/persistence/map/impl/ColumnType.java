// Stand-in for the persistence runtime's map beans: a column type: the type of the ColumnTypeEnum constants.
package com.fenterix.clerk.persistence.map.impl;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface ColumnType extends RdfBean {
}
