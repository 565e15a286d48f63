/*
 * Reference list of legacy object property bindings. It is filled from a source model property by
 * creating one bean per source binding in this list's bean space and copying that binding's domain
 * and range fields.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.LegacyObjectProperty;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.LegacyObjectPropertyBinding;
import com.fenterix.scomp.model.beans.map.impl.ListLegacyObjectPropertyBindings;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListLegacyObjectPropertyBindings
  extends AbstractRefList<LegacyObjectPropertyBinding>
  implements ListLegacyObjectPropertyBindings
{
	
	protected AbstractListLegacyObjectPropertyBindings( RdfBeanSpace pBeanSpace, ElementContainer pIdentity )
	{
		super( pBeanSpace, pIdentity );
	}

	/**
	 * Appends one new binding per source binding, in the order the source list returns them. It
	 * does not clear this list first. A source with no bindings leaves the list as it was.
	 */
	public void generateFromOWLSchema(final LegacyObjectProperty modelProp) throws Exception
	{
		for (final com.fenterix.model2.beans.LegacyObjectPropertyBinding modelBinding : modelProp.getLegacyObjectPropertyBindings().getElements())
		{
			final LegacyObjectPropertyBinding lopb = (LegacyObjectPropertyBinding) getSpace().newBean(R2bHelper.C_PM_LEGACY_OBJECT_PROPERTY_BINDING);
			add(lopb);
			lopb.setDomainField(modelBinding.getDomainField());
			lopb.setRangeField(modelBinding.getRangeField());
		}
	}

}
