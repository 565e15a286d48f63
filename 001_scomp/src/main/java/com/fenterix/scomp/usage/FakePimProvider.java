/*
 * PimProvider whose every lookup throws UnsupportedOperationException, not the declared
 * PimRetrievalException. Example installs it on the Context, so any compile step that looks up a
 * Pim by id, Document or type through it fails at once.
 */
package com.fenterix.scomp.usage;

import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.PimProvider;
import com.fenterix.clerk.scomp.PimRetrievalException;
import com.fenterix.project.beans.Document;

import java.util.Collection;

public class FakePimProvider implements PimProvider {
	public Pim getPim(String pId) throws PimRetrievalException {
		throw new UnsupportedOperationException();
	}

	public Pim getPim(Document pDoc) throws PimRetrievalException {
		throw new UnsupportedOperationException();
	}

	public Collection<Pim> getPimByType(String pType)
	        throws PimRetrievalException {
		throw new UnsupportedOperationException();
	}
}
