/*
 * Abstract reference list of NativeClass beans. The bean space and container element are forwarded
 * unchanged to AbstractRefList.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.ListNativeClasses;
import com.fenterix.scomp.model.beans.map.impl.NativeClass;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListNativeClasses
  extends AbstractRefList<NativeClass>
  implements ListNativeClasses
{
	
	protected AbstractListNativeClasses( RdfBeanSpace pBeanSpace, ElementContainer pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
}
