package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.cre.HasDatatypeRange;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the Datatype Property class.
 */
public interface DatatypeProperty extends ModelProperty, HasDatatypeRange, SortableProperty, RdfBean {

	Boolean getAllLanguages();

	/**
	 * Takes a boxed Boolean, so null is a possible value besides true and false.
	 */
	void setAllLanguages(Boolean pAllLanguages);

	void removeAllLanguages();

	boolean hasAllLanguages();

	boolean isAllLanguagesValid();

	Collection<InvalidityReason> getAllLanguagesInvalidityReasons();

}
