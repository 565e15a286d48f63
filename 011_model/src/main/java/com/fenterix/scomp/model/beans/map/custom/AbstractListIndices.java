/*
 * Reference list of Index beans. It can report whether some index that is not an added primary key
 * covers exactly one given property.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.Index;
import com.fenterix.scomp.model.beans.map.impl.ListIndices;
import com.fenterix.scomp.model.beans.map.impl.ListOrderElements;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleObjectProperty;
import com.fenterix.scomp.model.beans.map.impl.OrderElement;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListIndices
  extends AbstractRefList<Index>
  implements ListIndices
{
	
	protected AbstractListIndices( RdfBeanSpace pBeanSpace, ElementContainer pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}
	
	/**
	 * Returns true only for an index that is not flagged as an added primary key and whose order
	 * list holds exactly one element whose order property equals op. An index on (a, b) never
	 * matches a. An empty list returns false.
	 */
	public boolean existsIndexByProp(NativeSimpleObjectProperty op)
	{
		for(Index index : this.getElements()){
			if (index.hasAddPrimaryKey() && index.getAddPrimaryKey()){
				continue;
			} else {
				ListOrderElements loe = index.getIndexProperties();
				if (loe.size()==1) {
					OrderElement oe = loe.getElements().iterator().next(); 
					if (oe.getOrderProperty().equals(op)) return true;
				}
			}
		}
		return false;
	}
	
}
