package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the Has Max Items class.
 */
public interface HasMaxItems extends RdfBean {

	// methods for datatype property 'maxItems'
	public void                setMaxItems(Integer pMaxItems);
	public void                setMaxItems(Collection<Integer> pMaxItems);
	public void                addMaxItems(Integer pMaxItems);
	public void                removeMaxItems(Integer pMaxItems);
	public void                removeMaxItems();
	public Collection<Integer> getMaxItems();
	public Integer             getOneMaxItems();
	public boolean             hasMaxItems();

	public boolean                      isMaxItemsValid();
	public Collection<InvalidityReason> getMaxItemsInvalidityReasons();
}
