// Stand-in for the BPM metamodel beans: the bean class of CallActivity.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Collections;
import java.util.Set;

public class CallActivityImpl extends AbstractRdfBean implements CallActivity {

	public CallActivityImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public Set<URIRef> getAssociatedTypes() {
		return Collections.singleton(R2bHelper.C_BPM_CALL_ACTIVITY);
	}

	public URIRef getOneAssociatedType() {
		return R2bHelper.C_BPM_CALL_ACTIVITY;
	}
}
