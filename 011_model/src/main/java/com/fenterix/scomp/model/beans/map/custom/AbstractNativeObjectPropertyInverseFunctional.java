/*
 * Inverse-functional object property whose generation delegates to the superclass and then adds
 * visibility from the model property. Equality rests only on design URIs, and the JPA cardinality
 * label depends on whether the property is simple.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.MapUtils;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyInverseFunctional;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractNativeObjectPropertyInverseFunctional extends AbstractObjectProperty
		implements
			NativeObjectPropertyInverseFunctional {

	protected AbstractNativeObjectPropertyInverseFunctional(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	protected AbstractNativeObjectPropertyInverseFunctional(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	@Override
	public void generateFromOWLSchema(ObjectProperty modelProp,
								      com.fenterix.scomp.model.beans.map.impl.Class pDomain,
								      String pRangeUri,
								      ComponentProvider cp) throws Exception {
		super.generateFromOWLSchema(modelProp, pDomain, pRangeUri, cp);
		// Visibility is read from the model property only after the superclass has done its
		// generation.
		setVisibility(MapUtils.getVisibility(modelProp));
	}
	
	/**
	 * true si las dos propiedades tienen el mismo dominio, rango y su codigo de url
	 * 
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;

		if (!(o instanceof AbstractNativeObjectPropertyInverseFunctional))
			return false;

		AbstractNativeObjectPropertyInverseFunctional c = (AbstractNativeObjectPropertyInverseFunctional) o;
		// Domain and range are compared by design URI rather than as objects, so distinct beans
		// with matching URIs are equal; visibility and table are not considered.
		boolean b = ((this.getDomain().getDesignUriRef().equals(c.getDomain().getDesignUriRef()))
					&& (this.getObjectRange().getDesignUriRef().equals(c.getObjectRange().getDesignUriRef()))
					&& (this.getDesignUriRef().equals(c.getDesignUriRef())));
		return b;

	}

	@Override
	public String getJPACardinality() {
		// A simple property maps to "OneToOne"; any other maps to "OneToMany".
		if (getIsSimple())
			return "OneToOne";
		else
			return "OneToMany";
	}
}
