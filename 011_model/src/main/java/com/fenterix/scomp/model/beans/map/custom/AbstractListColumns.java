/*
 * Abstract reference list of Column beans. The bean space and the backing container element are
 * forwarded unchanged to AbstractRefList.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.Column;
import com.fenterix.scomp.model.beans.map.impl.ListColumns;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListColumns
  extends AbstractRefList<Column>
  implements ListColumns
{
	
	protected AbstractListColumns( RdfBeanSpace pBeanSpace, ElementContainer pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
}
