// Stand-in for the ZUL events metamodel beans: the bean UploadEvent.
package com.fenterix.ui.zul.beans.events;

import com.fenterix.ui.zul.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

public interface UploadEvent extends ZulEvent {
	default boolean hasContentTypeCapturer() {
		return hasValue(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER);
	}

	default ContentHolder getOneContentTypeCapturer() {
		return getBean(R2bHelper.P_CZE_CONTENT_TYPE_CAPTURER);
	}

	default boolean hasFileNameCapturer() {
		return hasValue(R2bHelper.P_CZE_FILE_NAME_CAPTURER);
	}

	default ContentHolder getOneFileNameCapturer() {
		return getBean(R2bHelper.P_CZE_FILE_NAME_CAPTURER);
	}

	default boolean hasFormatCapturer() {
		return hasValue(R2bHelper.P_CZE_FORMAT_CAPTURER);
	}

	default ContentHolder getOneFormatCapturer() {
		return getBean(R2bHelper.P_CZE_FORMAT_CAPTURER);
	}

	default ContentHolder getUploadedFile() {
		return getBean(R2bHelper.P_CZE_UPLOADED_FILE);
	}
}
