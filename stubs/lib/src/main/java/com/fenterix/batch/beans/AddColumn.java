// Stand-in for the batch metamodel beans: the bean AddColumn.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.HasUsingAsPos;

public interface AddColumn extends FileCommand, HasUsing, HasUsingAsPos {
	default ContentHolder getOneHeader() {
		return getBean(R2bHelper.P_BATCH_HEADER);
	}

	default FixedPosition getOneFixedPosition() {
		return getBean(R2bHelper.P_BATCH_FIXED_POSITION);
	}

	default String getInputId() {
		return getLiteral(R2bHelper.P_BATCH_INPUT_ID);
	}
}
