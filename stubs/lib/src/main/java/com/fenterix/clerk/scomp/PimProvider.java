// Stand-in for the host's compiler API: gives the pims of the project.
package com.fenterix.clerk.scomp;

import com.fenterix.project.beans.Document;

import java.util.Collection;

public interface PimProvider {

	Pim getPim(String pId) throws PimRetrievalException;

	Pim getPim(Document pDocument) throws PimRetrievalException;

	Collection<Pim> getPimByType(String pType) throws PimRetrievalException;
}
