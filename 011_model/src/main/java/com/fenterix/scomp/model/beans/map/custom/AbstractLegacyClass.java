/*
 * Extends class mapping for legacy model classes. Generation first does the base mapping, then
 * copies the legacy ID and creates a table bean named after the model's legacy table. generatePKs
 * reloads the model class from the global model facade by design URI and collects the properties
 * flagged as primary key. addProperty also appends each legacy datatype property's column to the
 * table, so it relies on generateFromOWLSchema having set the table first.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.LegacyDatatypeProperty;
import com.fenterix.model2.beans.Property;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.LegacyClass;
import com.fenterix.scomp.model.beans.map.impl.ListProperties;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractLegacyClass.
 */
public abstract class AbstractLegacyClass extends AbstractClass implements
		LegacyClass {

	/** The gmf. */
	private static final GlobalModelFacade GMF = ServiceManager.INSTANCE
			.getService(GlobalModelFacade.class);

	/**
	 * Instantiates a new abstract legacy class.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 * @param pIdentity
	 *            the p identity
	 */
	protected AbstractLegacyClass(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Instantiates a new abstract legacy class.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 */
	protected AbstractLegacyClass(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * The model class must be a legacy class, or the cast below throws.
	 */
	@Override
	public void generateFromOWLSchema(
			final com.fenterix.model2.beans.Class pModelClass) throws Exception {
		super.generateFromOWLSchema(pModelClass);
		com.fenterix.model2.beans.LegacyClass modelLegacyClass = (com.fenterix.model2.beans.LegacyClass) pModelClass;
		setLegacyID(modelLegacyClass.getLegacyID());
		AbstractLegacyClassTable lpk = (AbstractLegacyClassTable) getSpace()
				.newBean(R2bHelper.C_PM_LEGACY_CLASS_TABLE);
		// The table is created after the base generation and gets the model's single legacy table
		// name.
		lpk.generateFromOWLSchema(modelLegacyClass.getOneTable());
		setTable(lpk);

	}

	/**
	 * Genera,si hay,las primarykeys de identificacion.
	 * 
	 * @param cp
	 *            the cp
	 * @throws Exception
	 *             the exception
	 */
	public void generatePKs(final ComponentProvider cp) throws Exception {
		// Replaces any earlier primary-key list on each call. Keys are added in the model's
		// property order, and only for legacy datatype properties whose primary-key flag is
		// present and true.
		com.fenterix.model2.beans.Class modelClass = (com.fenterix.model2.beans.Class) GMF
				.getBean(this.getDesignUriRef());
		ListProperties lpk = (ListProperties) this.getSpace().newBean(
				R2bHelper.C_PM_LIST_PROPERTIES);
		setPrimaryKeys(lpk);
		for (Property prop : modelClass.getProperties().getElements()) {
			if (prop instanceof LegacyDatatypeProperty) {
				LegacyDatatypeProperty dtProp = (LegacyDatatypeProperty) prop;
				if (dtProp.hasIsPrimaryKey() && dtProp.getIsPrimaryKey()) {
					lpk.add(cp.getNewMapUtils().getPropertyByDesignUriRef(
							dtProp.getIdentity().asURIRef().getURI(),
							this.getDesignUriRef()));
				}
			}
		}
	}

	@Override
	public void addProperty(final com.fenterix.scomp.model.beans.map.impl.Property pProp,
			final com.fenterix.model2.beans.Class pModelClass) throws Exception {
		super.addProperty(pProp, pModelClass);
		// Only legacy datatype properties carry a column of their own, so only they add to the
		// table's column list.
		if (pProp instanceof com.fenterix.scomp.model.beans.map.impl.LegacyDatatypeProperty) {
			getTable()
					.getColumns()
					.add(((com.fenterix.scomp.model.beans.map.impl.LegacyDatatypeProperty) pProp).getColumn());
		}
	}

}
