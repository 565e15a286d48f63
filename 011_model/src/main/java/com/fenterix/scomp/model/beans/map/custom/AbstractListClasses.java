/*
 * Abstract reference list of Class beans for the map model. The bean space and container element
 * are passed straight to AbstractRefList.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.ListClasses;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListClasses
  extends AbstractRefList<com.fenterix.scomp.model.beans.map.impl.Class>
  implements ListClasses
{
	
	protected AbstractListClasses( RdfBeanSpace pBeanSpace, ElementContainer pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
}
