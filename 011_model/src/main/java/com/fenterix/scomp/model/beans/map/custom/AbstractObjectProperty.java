/*
 * Fills an object property bean from a model property and a range URI. The shared fields come from
 * AbstractProperty, and the range class is looked up by design URI through the component
 * provider's map utilities; a non-persistent range makes the property non-persistent. getJPARange
 * picks the JPA entity of the range's public or private visibility class according to the
 * property's visibility, and isPublic reports that visibility. Both treat non-native properties as
 * a special case.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.scomp.model.beans.map.impl.NativeProperty;
import com.fenterix.scomp.model.beans.map.impl.ObjectProperty;
import com.fenterix.scomp.model.beans.map.impl.VisibilityEnum;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractObjectProperty extends AbstractProperty implements ObjectProperty {
	
	/** Constructor prot?gido. */
	protected AbstractObjectProperty(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** Constructor prot?gido. */
	protected AbstractObjectProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	public void generateFromOWLSchema(com.fenterix.model2.beans.ObjectProperty modelProp, 
			com.fenterix.scomp.model.beans.map.impl.Class pDomain, String pRangeUri, ComponentProvider cp) throws Exception {
		
		// With a null model property, domain, name, URIs and persistence are left unset; only the
		// range is filled.
		if(modelProp!=null)
			super.generateFromOWLSchema(modelProp, pDomain);
		
		com.fenterix.scomp.model.beans.map.impl.Class range = 
				cp.getNewMapUtils().getClassByDesignUriRef(pRangeUri);
		
		// The looked-up range is used without a null check, so the range URI has to resolve to a
		// class.
		setObjectRange(range);
		// This step can only turn persistence off; it never sets it back to true.
		if(!range.getPersistent())
			setPersistent(false);
	}

	public String getJPARange(GlobalModelFacade gmf) {
		com.fenterix.scomp.model.beans.map.impl.Class range = this.getObjectRange();
		if(this instanceof NativeProperty){
			// A public property uses the range's public visibility class; any other property uses
			// a private visibility class when the range has one, and falls back to the public
			// class otherwise.
			if(((NativeProperty) this).getVisibility() == VisibilityEnum.PUBLIC){
				return ((NativeClass)range).getPublicVisibilityClass().getJpaEntity();
			}else{
				if(((NativeClass)range).hasPrivateVisibilityClass())
					return ((NativeClass)range).getOnePrivateVisibilityClass().getJpaEntity();
				else
					return ((NativeClass)range).getPublicVisibilityClass().getJpaEntity();
			}
		}	
		// Non-native properties have no JPA range here and get null.
		return null;
	}
	
	public boolean isPublic(){
		if(this instanceof NativeProperty){
			return((NativeProperty) this).getVisibility() == VisibilityEnum.PUBLIC;
		}	
		// Non-native properties count as public.
		return true;
	}

}
