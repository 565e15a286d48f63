package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the Resource class.
 */
public interface Resource extends IResource, GroupByElement, RdfBean {

	// methods for property 'idAsProperty'
	public Boolean getIdAsProperty();
	public void setIdAsProperty(Boolean pIdAsProperty);
	public void removeIdAsProperty();
	public boolean hasIdAsProperty();
	public boolean isIdAsPropertyValid();
	public Collection<InvalidityReason> getIdAsPropertyInvalidityReasons();
}
