// Stand-in for the pageflow metamodel beans: the bean Message.
package com.fenterix.pfui.beans.pf;

import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;

public interface Message extends Command {
	default ContentHolder getMessage() {
		return getBean(R2bHelper.P_PF_MESSAGE);
	}

	default ContentHolder getTitle() {
		return getBean(R2bHelper.P_PF_TITLE);
	}

	default boolean hasMessageType() {
		return hasValue(R2bHelper.P_PF_MESSAGE_TYPE);
	}

	default MessageTypeEnum getMessageType() {
		return getEnum(R2bHelper.P_PF_MESSAGE_TYPE, MessageTypeEnum.class);
	}
}
