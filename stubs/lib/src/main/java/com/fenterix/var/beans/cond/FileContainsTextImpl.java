// Stand-in for the variable metamodel: the file exists bean.
package com.fenterix.var.beans.cond;

import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.helper.R2bHelper;

import java.util.Collections;
import java.util.Set;

public class FileContainsTextImpl extends AbstractRdfBean implements FileContainsText {

	public FileContainsTextImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_COND_FILE_CONTAINS_TEXT);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_COND_FILE_CONTAINS_TEXT;
	}
}
