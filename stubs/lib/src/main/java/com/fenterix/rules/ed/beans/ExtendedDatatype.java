// Stand-in for the extended datatype metamodel: a datatype built on a base datatype with constraints.
package com.fenterix.rules.ed.beans;

import com.fenterix.rules.ed.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;

import java.util.Collection;

/**
 * A property is valid when each of its values is a bean of the property's range.
 */
public interface ExtendedDatatype extends Datatype {

	default boolean hasBase() {
		return hasValue(R2bHelper.P_ED_BASE);
	}

	default boolean isBaseValid() {
		return getBean(R2bHelper.P_ED_BASE) instanceof Datatype;
	}

	default Datatype getBase() {
		return getBean(R2bHelper.P_ED_BASE);
	}

	default boolean hasDefaultValueConstraint() {
		return hasValue(R2bHelper.P_ED_DEFAULT_VALUE_CONSTRAINT);
	}

	default boolean isDefaultValueConstraintValid() {
		return getBean(R2bHelper.P_ED_DEFAULT_VALUE_CONSTRAINT) instanceof DefaultValueConstraint;
	}

	default DefaultValueConstraint getOneDefaultValueConstraint() {
		return getBean(R2bHelper.P_ED_DEFAULT_VALUE_CONSTRAINT);
	}

	default boolean hasValidationConstraint() {
		return hasValue(R2bHelper.P_ED_VALIDATION_CONSTRAINT);
	}

	default boolean isValidationConstraintValid() {
		for (Element value : getValues(R2bHelper.P_ED_VALIDATION_CONSTRAINT)) {
			if (!(getSpace().get(value) instanceof ValidationConstraint)) {
				return false;
			}
		}
		return true;
	}

	default Collection<ValidationConstraint> getValidationConstraint() {
		return getBeans(R2bHelper.P_ED_VALIDATION_CONSTRAINT);
	}

	default ValidationConstraint getOneValidationConstraint() {
		return getBean(R2bHelper.P_ED_VALIDATION_CONSTRAINT);
	}

	default boolean hasFormatConstraint() {
		return hasValue(R2bHelper.P_ED_FORMAT_CONSTRAINT);
	}

	default FormatConstraint getOneFormatConstraint() {
		return getBean(R2bHelper.P_ED_FORMAT_CONSTRAINT);
	}

	default boolean hasMaskConstraint() {
		return getOneFormatConstraint() instanceof Mask;
	}

	default Mask getOneMaskConstraint() {
		return hasMaskConstraint() ? (Mask) getOneFormatConstraint() : null;
	}
}
