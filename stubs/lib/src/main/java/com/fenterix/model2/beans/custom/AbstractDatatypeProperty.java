// Stand-in for the visual model metamodel: the base of the datatype property beans.
package com.fenterix.model2.beans.custom;

import com.fenterix.model2.beans.DatatypeProperty;
import com.fenterix.model2.beans.helper.R2bHelper;
import com.fenterix.rules.ed.beans.BasicDatatypeEnum;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.facade.GlobalExtendedDatatypeFacade;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractDatatypeProperty extends AbstractProperty implements DatatypeProperty {

	protected AbstractDatatypeProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** False unless set. */
	public Boolean isUnique() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_MODEL_UNIQUE));
	}

	/** The basic datatype that the range is built on. */
	public BasicDatatypeEnum getBasicDatatype() {
		return GlobalExtendedDatatypeFacade.getPrimitiveBase((Datatype) getRange());
	}
}
