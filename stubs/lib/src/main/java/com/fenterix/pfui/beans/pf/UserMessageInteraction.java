// Stand-in for the pageflow metamodel beans: the bean UserMessageInteraction.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface UserMessageInteraction extends GraphicalElement {
	default boolean hasOptionBindings() {
		return hasValue(R2bHelper.P_PF_OPTION_BINDINGS);
	}

	default OptionBindingList getOptionBindings() {
		return getBean(R2bHelper.P_PF_OPTION_BINDINGS);
	}

	default boolean hasBindingOnOK() {
		return hasValue(R2bHelper.P_PF_BINDING_ON_OK);
	}

	default OptionBinding getOneBindingOnOK() {
		return getBean(R2bHelper.P_PF_BINDING_ON_OK);
	}

	default boolean hasBindingOnCancel() {
		return hasValue(R2bHelper.P_PF_BINDING_ON_CANCEL);
	}

	default OptionBinding getOneBindingOnCancel() {
		return getBean(R2bHelper.P_PF_BINDING_ON_CANCEL);
	}

	default boolean hasTitle() {
		return hasValue(R2bHelper.P_PF_TITLE);
	}

	default ContentHolder getTitle() {
		return getBean(R2bHelper.P_PF_TITLE);
	}

	default boolean hasMessage() {
		return hasValue(R2bHelper.P_PF_MESSAGE);
	}

	default ContentHolder getMessage() {
		return getBean(R2bHelper.P_PF_MESSAGE);
	}

	default boolean hasMessageType() {
		return hasValue(R2bHelper.P_PF_MESSAGE_TYPE);
	}

	default MessageTypeEnum getMessageType() {
		return getEnum(R2bHelper.P_PF_MESSAGE_TYPE, MessageTypeEnum.class);
	}
}
