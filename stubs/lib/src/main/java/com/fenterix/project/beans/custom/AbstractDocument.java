// Stand-in for the project metamodel: base of the document bean, with the settings its parts read.
package com.fenterix.project.beans.custom;

import com.fenterix.project.beans.Document;
import com.fenterix.project.beans.Module;
import com.fenterix.project.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractDocument extends AbstractMetaobject implements Document {

	protected AbstractDocument(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public String getRuntimeNamespace() {
		return getLiteral(R2bHelper.P_PRJ_RUNTIME_NAMESPACE);
	}

	/** The runtime namespace, which the project folder gives absolute. */
	public String getAbsoluteRuntimeNamespace() {
		return getRuntimeNamespace();
	}

	public Module getModule() {
		return getBean(R2bHelper.P_PRJ_MODULE);
	}
}
