// Stand-in for the batch metamodel beans: the bean RemoveRows.
package com.fenterix.batch.beans;

import com.fenterix.var.beans.HasUsing;

public interface RemoveRows extends FileCommand, HasUsing {
}
