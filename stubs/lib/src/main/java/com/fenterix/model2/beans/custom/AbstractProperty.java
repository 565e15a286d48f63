// Stand-in for the visual model metamodel: the base of the property beans, with the runtime names and visibility of a property.
package com.fenterix.model2.beans.custom;

import com.fenterix.model2.beans.Property;
import com.fenterix.model2.beans.VisibilityPropertyTypeEnum;
import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.model2.support.facade.GlobalModelFacade;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The runtime URI of a property is its domain's runtime namespace followed by the domain's and the property's
 * transliterated names joined by '_' ("Order" and "total" give "Order_total").
 */
public abstract class AbstractProperty extends AbstractRdfBean implements Property {

	protected AbstractProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	public String getRuntimeNamespace() {
		return ((AbstractClass) getDomain()).getRuntimeNamespace();
	}

	public String getRuntimeLocalName() {
		return ((AbstractClass) getDomain()).getRuntimeLocalName() + "_"
			+ GlobalModelFacade.transliterator.transliterate(getOneName());
	}

	public String getRuntimeUriRef() {
		return getRuntimeNamespace() + getRuntimeLocalName();
	}

	/** The property's own visibility; when unset or Inherited, its domain's. */
	public VisibilityPropertyTypeEnum getVisibility() {
		VisibilityPropertyTypeEnum visibility = getEnum(R2bHelper.P_MODEL_VISIBILITY, VisibilityPropertyTypeEnum.class);
		if (visibility == null || visibility == VisibilityPropertyTypeEnum.INHERITED) {
			visibility = getDomain().getVisibility();
		}
		return visibility;
	}

	/** Multiple when the maximum multiplicity is above one or unbounded (negative). */
	public boolean isMultiple() {
		return hasMaxMultiplicity() && (getMaxMultiplicity().intValue() > 1 || getMaxMultiplicity().intValue() < 0);
	}
}
