// Stand-in for the batch metamodel beans: the bean CsvRelation.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;

import java.util.Collection;

public interface CsvRelation extends ParseCsv2Query {
	default Collection<ObjectPropertyBinding> getOpBindings() {
		return getBeans(R2bHelper.P_BATCH_OP_BINDINGS);
	}
}
