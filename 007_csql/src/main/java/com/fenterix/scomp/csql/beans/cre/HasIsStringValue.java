/*
 * Bean contract for an optional Boolean flag on an RDF resource: get, set, remove, presence test,
 * validity check and the reasons a stored value fails.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface HasIsStringValue extends RdfBean{

	Boolean getIsStringValue();
	void setIsStringValue(Boolean pIsStringValue);
	public void removeIsStringValue();
	
	public boolean hasIsStringValue();
	public boolean isIsStringValueValid();
	public Collection<InvalidityReason> getIsStringValueInvalidityReasons();

}
