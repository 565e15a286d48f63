/*
 * A PimImpl that also exposes its content as an RDF document taken from the inherited input
 * source; the two-argument constructor passes true for the cache flag.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;

public class RdfPimImpl extends PimImpl implements RdfPim {

	public RdfPimImpl(final ProjectManager pPManager, final Document pDoc, final boolean pCache) {
		super(pPManager, pDoc, pCache);
	}

	public RdfPimImpl(final ProjectManager pPManager, final Document pDoc) {
		super(pPManager, pDoc, true);
	}

	public RdfDocument getContentAsRdf() {
		return getInputSource().getRdfDoc();
	}

}
