// Stand-in for the RDF-to-beans layer: supplies beans for resources that a space cannot build from its own model.
package com.fenterix.sw.tools.r2b;

import com.fenterix.sw.elements.Element;

public interface MissingBeanResolver {

    boolean everHeardAbout(Element pElement);

    <T extends RdfBean> T resolve(Element pElement);

    <T extends RdfBean> T resolve(Element pRef, Element pType);
}
