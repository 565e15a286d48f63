/*
 * Abstract base bean for legacy properties. Its two constructors forward the bean space, and
 * optionally an existing identity element, unchanged to AbstractRdfBean.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.LegacyProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractLegacyProperty
  extends AbstractRdfBean
  implements LegacyProperty
{
	
	protected AbstractLegacyProperty( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
	protected AbstractLegacyProperty( RdfBeanSpace pBeanSpace )
	{
		super( pBeanSpace );
	}	
}
