/*
 * Abstract base bean for model elements. Both constructors forward the bean space, and optionally
 * an existing identity element, to AbstractRdfBean.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.ModelElement;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractModelElement
  extends AbstractRdfBean
  implements ModelElement
{
	
	protected AbstractModelElement( RdfBeanSpace pBeanSpace, Element pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
	protected AbstractModelElement( RdfBeanSpace pBeanSpace )
	{
		super( pBeanSpace );
	}	
}
