// Stand-in for the host's project layer: the beans of one RDF document of the project.
package com.fenterix.project.api;

import com.fenterix.project.beans.Document;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public interface RdfDocument extends RdfBeanSpace {

	Document getDocument();
}
