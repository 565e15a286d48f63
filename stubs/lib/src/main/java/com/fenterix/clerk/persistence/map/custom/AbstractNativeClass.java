// Stand-in for the persistence runtime's map beans: the base of the native class bean, with the table of a visibility.
package com.fenterix.clerk.persistence.map.custom;

import com.fenterix.clerk.persistence.map.impl.NativeClass;
import com.fenterix.clerk.persistence.map.impl.Table;
import com.fenterix.clerk.persistence.map.impl.Visibility;
import com.fenterix.clerk.persistence.map.impl.VisibilityClass;
import com.fenterix.clerk.persistence.map.impl.VisibilityEnum;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractNativeClass extends AbstractRdfBean implements NativeClass {

	protected AbstractNativeClass(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** The table of the visibility class of that visibility, or null if there is none. */
	public Table getClassTable(Visibility pVisibility) {
		VisibilityClass vc = pVisibility == VisibilityEnum.PUBLIC ? getPublicVisibilityClass() : getOnePrivateVisibilityClass();
		return vc == null ? null : vc.getTable();
	}
}
