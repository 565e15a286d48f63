// Stand-in for the batch metamodel beans: the bean SerializeQuery2Csv.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.csql2.beans.Query;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ParameterAssignment;

import java.util.Collection;

public interface SerializeQuery2Csv extends Command, HasFileWriter {
	default Collection<ParameterAssignment> getParamAssignment() {
		return getBeans(R2bHelper.P_BATCH_PARAM_ASSIGNMENT);
	}

	default Query getOneQuery() {
		return getBean(R2bHelper.P_BATCH_QUERY);
	}
}
