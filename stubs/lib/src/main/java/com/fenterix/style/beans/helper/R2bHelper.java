// Stand-in for the style metamodel beans: the namespace, the types and properties the parts read, the bean classes and the hierarchy.
package com.fenterix.style.beans.helper;

import com.fenterix.style.beans.StyleClassImpl;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_STYLE = "http://ontologies.ptbsl.com/clerk/pim/style/1.0/Style.owl#";

	public static final URIRef C_STYLE_STYLE_CLASS = new URIRef(NS_STYLE, "StyleClass");

	@Override
	protected void initClasses() {
		_element2Class.put(C_STYLE_STYLE_CLASS, StyleClassImpl.class);
		_class2Element.put(StyleClassImpl.class, C_STYLE_STYLE_CLASS);
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {

	}
}
