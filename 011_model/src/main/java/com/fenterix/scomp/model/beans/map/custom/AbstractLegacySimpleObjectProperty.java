/*
 * Abstract bean for a legacy simple object property. It runs the shared object-property generation
 * from the source model property, then adds a list of domain and range field bindings copied from
 * that property.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.LegacyObjectProperty;
import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.LegacySimpleObjectProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractLegacySimpleObjectProperty extends AbstractObjectProperty
		implements LegacySimpleObjectProperty
{

	protected AbstractLegacySimpleObjectProperty(RdfBeanSpace pBeanSpace, Element pIdentity)
	{
		super( pBeanSpace, pIdentity );
	}

	protected AbstractLegacySimpleObjectProperty(RdfBeanSpace pBeanSpace)
	{
		super( pBeanSpace );
	}

	@Override
	public void generateFromOWLSchema(final ObjectProperty modelProp, final com.fenterix.scomp.model.beans.map.impl.Class pDomain, final String pRangeUri, final ComponentProvider cp)
			throws Exception
	{
		super.generateFromOWLSchema(modelProp, pDomain, pRangeUri, cp);

		// Runs only after the superclass generation has finished. It creates the binding list as a
		// new bean in the same space and attaches it before filling it. The cast of modelProp
		// throws ClassCastException unless the source is a LegacyObjectProperty.
		final AbstractListLegacyObjectPropertyBindings llopb = (AbstractListLegacyObjectPropertyBindings) getSpace()
				.newBean(R2bHelper.C_PM_LIST_LEGACY_OBJECT_PROPERTY_BINDINGS);
		setLegacyObjectPropertyBindings(llopb);
		llopb.generateFromOWLSchema((LegacyObjectProperty) modelProp);
	}

	@Override
	public String getPropertyType()
	{
		return "LegacySimpleObjectProperty";
	}

}
