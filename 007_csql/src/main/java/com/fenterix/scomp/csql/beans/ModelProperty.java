/*
 * Declares the 'modelProperty' object property, whose value is the Property type from
 * com.fenterix.model2.beans, alongside the several interfaces this type extends.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface ModelProperty extends HasMaxItems, GroupByElement, Property, IndividualPropertyModelPropertyUnion, RdfBean {

	// methods for object property 'modelProperty'
	public com.fenterix.model2.beans.Property getModelProperty();
	/**
	 * The fully qualified name is needed because this interface also extends a Property of its own
	 * package.
	 */
	public void           setModelProperty(com.fenterix.model2.beans.Property pModelProperty);
	public void           removeModelProperty();
	public boolean        hasModelProperty();

    /**
     * Validity check for modelProperty, paired with its reason list below.
     */
    public boolean                 isModelPropertyValid();
	public Collection<InvalidityReason> 
	                               getModelPropertyInvalidityReasons();
}
