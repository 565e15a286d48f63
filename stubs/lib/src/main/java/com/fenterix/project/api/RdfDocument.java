// Stand-in for the host's project layer: the beans of one RDF document of the project.
package com.fenterix.project.api;

import com.fenterix.project.beans.Document;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public interface RdfDocument extends RdfBeanSpace {

	Document getDocument();

	/** Where the resources this document refers to are described. */
	References getReferences();

	interface References {

		/** The project document whose identity is pReference or whose RDF describes it, or null. */
		Document getDocumentFromReference(Element pReference);
	}
}
