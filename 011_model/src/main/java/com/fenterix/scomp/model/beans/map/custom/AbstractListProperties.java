/*
 * Abstract reference list of Property beans. The bean space and container element are passed
 * straight to AbstractRefList.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.ListProperties;
import com.fenterix.scomp.model.beans.map.impl.Property;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListProperties
  extends AbstractRefList<Property>
  implements ListProperties
{
	
	protected AbstractListProperties( RdfBeanSpace pBeanSpace, ElementContainer pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
}
