/*
 * Bean contract for a single String datatype range on an RDF resource: read, replace, remove and
 * presence test, plus a validity check and the reasons a value fails.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

public interface HasDatatypeRange extends RdfBean{

	String getDatatypeRange();
	void setDatatypeRange(String pDatatypeRange);
	public void removeDatatypeRange();
	
	public boolean hasDatatypeRange();
	public boolean isDatatypeRangeValid();
	public Collection<InvalidityReason> getDatatypeRangeInvalidityReasons();

}
