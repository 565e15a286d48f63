// Stand-in for the host's compiler API: a pim whose content is an RDF document.
package com.fenterix.clerk.scomp;

import com.fenterix.project.api.RdfDocument;

public interface RdfPim extends Pim {

	RdfDocument getContentAsRdf();
}
