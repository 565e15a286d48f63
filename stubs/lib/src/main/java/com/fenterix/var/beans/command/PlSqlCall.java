// Stand-in for the variables metamodel beans (commands): the bean PlSqlCall.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.helper.R2bHelper;

public interface PlSqlCall extends Command {
	default String getPlSqlName() {
		return getLiteral(R2bHelper.P_VAR_PL_SQL_NAME);
	}

	default boolean hasLegacyId() {
		return hasValue(R2bHelper.P_VAR_LEGACY_ID);
	}

	default String getOneLegacyId() {
		return getLiteral(R2bHelper.P_VAR_LEGACY_ID);
	}

	default PlSqlCallParameterList getParameters() {
		return getBean(R2bHelper.P_VAR_PARAMETERS);
	}
}
