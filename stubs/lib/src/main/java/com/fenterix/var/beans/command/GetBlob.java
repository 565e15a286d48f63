// Stand-in for the variables metamodel beans (commands): the bean GetBlob.
package com.fenterix.var.beans.command;

import com.fenterix.var.beans.helper.R2bHelper;

public interface GetBlob extends BlobCommand {
}
