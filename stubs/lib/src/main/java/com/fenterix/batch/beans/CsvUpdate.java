// Stand-in for the batch metamodel beans: the bean CsvUpdate.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;

import java.util.Collection;

public interface CsvUpdate extends ParseCsv2Query {
	default Collection<DatatypePropertyBinding> getDpBindings() {
		return getBeans(R2bHelper.P_BATCH_DP_BINDINGS);
	}
}
