/*
 * Abstract base bean for a legacy inverse-functional object property. Both constructors pass the
 * bean space, and when given an existing identity element, straight to AbstractObjectProperty.
 * getPropertyType always reports the fixed tag for this kind.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.LegacyObjectPropertyInverseFunctional;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractLegacyObjectPropertyInverseFunctional
  extends AbstractObjectProperty
  implements LegacyObjectPropertyInverseFunctional
{
	
	protected AbstractLegacyObjectPropertyInverseFunctional( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
	protected AbstractLegacyObjectPropertyInverseFunctional( RdfBeanSpace pBeanSpace )
	{
		super( pBeanSpace );
	}	

	@Override
	public String getPropertyType()
	{
		return "LegacyObjectPropertyInverseFunctional";
	}	
}
