// Stand-in for the visual model metamodel: the base of the object property beans.
package com.fenterix.model2.beans.custom;

import com.fenterix.model2.beans.Association;
import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractObjectProperty extends AbstractProperty implements ObjectProperty {

	protected AbstractObjectProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** The other property of this property's association, or null without one. */
	public ObjectProperty getInverseOf() {
		Association association = getOneAssociation();
		if (association == null) {
			return null;
		}
		return equals(association.getOp1()) ? association.getOp2() : association.getOp1();
	}
}
