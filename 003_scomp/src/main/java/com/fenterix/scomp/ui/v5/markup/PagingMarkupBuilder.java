/*
 * Renders a paging artifact as a paging element with no children, copying detailed and totalSize
 * when they are set.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Paging;

public class PagingMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return false;
	}

	@Override
	protected String getTag() {
		return "paging";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		Paging paging = (Paging) artifact;

		if (paging.hasDetailed()) {
			plainAttribute(element, "detailed", paging.getDetailed().toString());
		}
		
		if (paging.hasTotalSize()) {
			// The total goes through intValue, so whatever numeric type the artifact holds is
			// written as a plain integer string; a total of 25 is written as "25".
			plainAttribute(element, "totalSize", String.valueOf(paging.getOneTotalSize().intValue()));
		}
	}
}
