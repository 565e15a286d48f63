/*
 * Abstract reference list of LegacyIndividual beans. The bean space and container element go
 * straight to AbstractRefList.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.LegacyIndividual;
import com.fenterix.scomp.model.beans.map.impl.ListLegacyIndividuals;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListLegacyIndividuals
  extends AbstractRefList<LegacyIndividual>
  implements ListLegacyIndividuals
{
	
	protected AbstractListLegacyIndividuals( RdfBeanSpace pBeanSpace, ElementContainer pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
}
