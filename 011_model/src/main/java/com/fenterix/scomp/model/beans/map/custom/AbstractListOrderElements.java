/*
 * Abstract reference list of OrderElement beans, such as the property lists of indices. The
 * constructor forwards to AbstractRefList.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.ListOrderElements;
import com.fenterix.scomp.model.beans.map.impl.OrderElement;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListOrderElements
  extends AbstractRefList<OrderElement>
  implements ListOrderElements
{
	
	protected AbstractListOrderElements( RdfBeanSpace pBeanSpace, ElementContainer pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
}
