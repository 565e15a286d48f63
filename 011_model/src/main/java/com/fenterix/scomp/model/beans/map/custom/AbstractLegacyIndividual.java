package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.scomp.model.beans.map.impl.LegacyIndividual;
import com.fenterix.service.ServiceManager;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractLegacyIndividual.
 */
public abstract class AbstractLegacyIndividual extends AbstractRdfBean implements LegacyIndividual {

	/** The gmf. */
	private static final GlobalModelFacade GMF = ServiceManager.INSTANCE
			.getService(GlobalModelFacade.class);

	/**
	 * Instantiates a new abstract legacy individual.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 * @param pIdentity
	 *            the p identity
	 */
	protected AbstractLegacyIndividual(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/**
	 * Instantiates a new abstract legacy individual.
	 * 
	 * @param pBeanSpace
	 *            the p bean space
	 */
	protected AbstractLegacyIndividual(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}

	/**
	 * Does nothing: the bean keeps only its identity, though AbstractLegacyIndividualsClass still
	 * calls this for every model individual.
	 */
	@Override
	public void generateFromOWLSchema(
	        final com.fenterix.model2.beans.LegacyIndividual pModelIndiv,
	        final com.fenterix.model2.beans.Class pModelClass
	) throws Exception {
		// Nothing to generate for a legacy individual.
	}

}
