// Stand-in for the Commons metamodel beans: a bean with a name.
package com.fenterix.commons.beans;

import com.fenterix.commons.beans.helper.R2bHelper;
import com.fenterix.sw.elements.BasicTriple;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.Literal;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.XSD;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.LiteralRangeViolation;
import com.fenterix.sw.tools.r2b.LiteralRangeViolationType;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface HasName extends RdfBean {

	default String getOneName() {
		return getLiteral(R2bHelper.P_COMMONS_NAME);
	}

	default Collection<String> getName() {
		return getLiterals(R2bHelper.P_COMMONS_NAME);
	}

	default boolean hasName() {
		return hasValue(R2bHelper.P_COMMONS_NAME);
	}

	default void addName(String pName) {
		getSpace().getModel().add(new BasicTriple(getIdentity(), R2bHelper.P_COMMONS_NAME, new Literal(pName, XSD.STRING)));
	}

	default void setName(String pName) {
		removeName();
		addName(pName);
	}

	default void setName(Collection<String> pName) {
		removeName();
		for (String name : pName) {
			addName(name);
		}
	}

	default void removeName(String pName) {
		getSpace().getModel().remove(new BasicTriple(getIdentity(), R2bHelper.P_COMMONS_NAME, new Literal(pName, XSD.STRING)));
	}

	default void removeName() {
		getSpace().getModel().remove(MutablePattern.newSP(getIdentity(), R2bHelper.P_COMMONS_NAME));
	}

	/** Names must be string literals. */
	default Collection<InvalidityReason> getNameInvalidityReasons() {
		List<InvalidityReason> reasons = new ArrayList<InvalidityReason>();
		for (Element value : getValues(R2bHelper.P_COMMONS_NAME)) {
			if (!value.isLiteral() || value.asLiteral().hasDatatype() && !XSD.STRING.equals(value.asLiteral().getDatatype())) {
				reasons.add(new LiteralRangeViolation(R2bHelper.P_COMMONS_NAME, value, XSD.STRING,
					value.isLiteral() ? LiteralRangeViolationType.WRONG_TYPE : LiteralRangeViolationType.NOT_A_LITERAL));
			}
		}
		return reasons;
	}

	default boolean isNameValid() {
		return getNameInvalidityReasons().isEmpty();
	}
}
