/*
 * Maps a legacy enumerated model class. It records the URI of the primitive datatype behind the
 * class's range. It then creates one legacy individual bean per model individual, in model order,
 * and keeps them in a list attached to this class.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.LegacyEnumeratedClass;
import com.fenterix.model2.beans.LegacyIndividual;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.facade.GlobalExtendedDatatypeFacade;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.LegacyIndividualsClass;
import com.fenterix.scomp.model.beans.map.impl.ListLegacyIndividuals;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractLegacyIndividualsClass.
 */
public abstract class AbstractLegacyIndividualsClass extends AbstractClass
		implements LegacyIndividualsClass {

	/**
	 * Instantiates a new abstract legacy individuals class.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 * @param pIdentity
	 *            the p identity
	 */
	protected AbstractLegacyIndividualsClass(RdfBeanSpace pBeanSpace,
			Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Instantiates a new abstract legacy individuals class.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 */
	protected AbstractLegacyIndividualsClass(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	@Override
	public void generateFromOWLSchema(
			final com.fenterix.model2.beans.Class pModelClass) throws Exception {
		super.generateFromOWLSchema(pModelClass);
		// The model class must be a LegacyEnumeratedClass and its range a Datatype, or these casts
		// throw.
		LegacyEnumeratedClass lec = (LegacyEnumeratedClass) pModelClass;

		Datatype range = (Datatype) lec.getRange();

		// The extended datatype facade reduces the range to its primitive datatype, and only that
		// datatype's URI string is stored.
		String rangeUri = GlobalExtendedDatatypeFacade.getPrimitiveDT(range)
				.getDatatype().getURI();

		this.setDatatypeRange(rangeUri);

		ListLegacyIndividuals li = (ListLegacyIndividuals) this.getSpace()
				.newBean(R2bHelper.C_PM_LIST_LEGACY_INDIVIDUALS);

		this.setLegacyIndividuals(li);

		for (LegacyIndividual modelIndiv : lec.getLegacyIndividuals()
				.getElements()) {
			AbstractLegacyIndividual indiv = (AbstractLegacyIndividual) this
					.getSpace().newBean(R2bHelper.C_PM_LEGACY_INDIVIDUAL);
			li.add(indiv);
			// Each individual is placed in the list before its own generation runs; the
			// AbstractLegacyIndividual shown here generates nothing further.
			indiv.generateFromOWLSchema(modelIndiv, pModelClass);
		}
	}
}
