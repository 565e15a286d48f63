// Stand-in for the variables metamodel beans (commands): the bean BlobCommand.
package com.fenterix.var.beans.command;

import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.HasUsing;
import com.fenterix.var.beans.helper.R2bHelper;

public interface BlobCommand extends Command, HasUsing {
	default RdfBean getBlobProperty() {
		return getBean(R2bHelper.P_VAR_BLOB_PROPERTY);
	}

	default ContentHolder getOneOnContentHolder() {
		return getBean(R2bHelper.P_VAR_ON_CONTENT_HOLDER);
	}
}
