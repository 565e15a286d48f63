package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.cre.HasDatatypeRange;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the DerivedProperty class.
 */
public interface DerivedProperty extends HasDatatypeRange, SortableProperty, ComplexPropertyDerivedPropertyUnion, RdfBean {

	//
	// Methods for the attribute ModelProperty
	//

	ModelProperty getModelProperty();

	/**
	 * The parameter is typed ModelProperty, so a DatatypeProperty, which extends ModelProperty,
	 * can be given here.
	 */
	void setModelProperty(ModelProperty pModelProperty);

	void removeModelProperty();

	boolean hasModelProperty();

	boolean isModelPropertyValid();

	Collection<InvalidityReason> getModelPropertyInvalidityReasons();

}
