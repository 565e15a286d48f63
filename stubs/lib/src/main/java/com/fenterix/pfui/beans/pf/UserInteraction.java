// Stand-in for the pageflow metamodel beans: the bean UserInteraction.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.CommandList;
import com.fenterix.var.beans.ContentHolder;

public interface UserInteraction extends GraphicalElement {
	default boolean hasOnActive() {
		return hasValue(R2bHelper.P_PF_ON_ACTIVE);
	}

	default CommandList getOnActive() {
		return getListBean(R2bHelper.P_PF_ON_ACTIVE, com.fenterix.var.beans.helper.R2bHelper.C_VAR_COMMAND_LIST);
	}

	default boolean hasOnLeave() {
		return hasValue(R2bHelper.P_PF_ON_LEAVE);
	}

	default CommandList getOnLeave() {
		return getListBean(R2bHelper.P_PF_ON_LEAVE, com.fenterix.var.beans.helper.R2bHelper.C_VAR_COMMAND_LIST);
	}

	default boolean hasOnInit() {
		return hasValue(R2bHelper.P_PF_ON_INIT);
	}

	default CommandList getOnInit() {
		return getListBean(R2bHelper.P_PF_ON_INIT, com.fenterix.var.beans.helper.R2bHelper.C_VAR_COMMAND_LIST);
	}

	default boolean hasAfterLoading() {
		return hasValue(R2bHelper.P_PF_AFTER_LOADING);
	}

	default CommandList getAfterLoading() {
		return getListBean(R2bHelper.P_PF_AFTER_LOADING, com.fenterix.var.beans.helper.R2bHelper.C_VAR_COMMAND_LIST);
	}

	default boolean hasOnContinuation() {
		return hasValue(R2bHelper.P_PF_ON_CONTINUATION);
	}

	default CommandList getOnContinuation() {
		return getBean(R2bHelper.P_PF_ON_CONTINUATION);
	}

	default boolean hasModal() {
		return hasValue(R2bHelper.P_PF_MODAL);
	}

	default ContentHolder getModal() {
		return getBean(R2bHelper.P_PF_MODAL);
	}

	default boolean hasStopHere() {
		return hasValue(R2bHelper.P_PF_STOP_HERE);
	}

	default ContentHolder getStopHere() {
		return getBean(R2bHelper.P_PF_STOP_HERE);
	}

	default boolean hasAdvanceIfNoValid() {
		return hasValue(R2bHelper.P_PF_ADVANCE_IF_NO_VALID);
	}

	default Boolean getOneAdvanceIfNoValid() {
		return getLiteral(R2bHelper.P_PF_ADVANCE_IF_NO_VALID);
	}

	default boolean hasUserInteraction() {
		return hasValue(R2bHelper.P_PF_USER_INTERACTION);
	}

	default RdfBean getUserInteraction() {
		return getBean(R2bHelper.P_PF_USER_INTERACTION);
	}
}
