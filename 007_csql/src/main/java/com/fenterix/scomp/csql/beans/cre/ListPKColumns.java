/*
 * Ordered list bean of PKColumn entries on an RDF resource, offering index-based insert, replace,
 * remove and lookup alongside value-based remove and contains.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.List;

public interface ListPKColumns extends RdfBean {
	
	public List<PKColumn> getElements();
	
	public int size();
	
	public void add(PKColumn value);

	public void add(int index, PKColumn pValue);

	public void replace(int index, PKColumn pNewValue);
	
	public boolean remove(PKColumn value);
	
	public PKColumn remove(int pIndex);
		
	public PKColumn get(int pIndex);
	
	public boolean contains(PKColumn value);
	
}
