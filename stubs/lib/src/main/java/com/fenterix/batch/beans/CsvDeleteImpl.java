// Stand-in for the batch metamodel beans: the bean class of CsvDelete.
package com.fenterix.batch.beans;

import com.fenterix.batch.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class CsvDeleteImpl extends AbstractRdfBean implements CsvDelete {

	public CsvDeleteImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_BATCH_CSV_DELETE);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_BATCH_CSV_DELETE;
	}
}
