/*
 * Base for native properties that adds a visibility test on top of AbstractProperty.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractNativeProperty extends AbstractProperty
		implements
			NativeProperty {

	protected AbstractNativeProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected AbstractNativeProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public boolean isPublic() {
		// Compares by identity with the enum constant, so a null visibility yields false.
		return (getVisibility() == VisibilityEnum.PUBLIC);
	}

}
