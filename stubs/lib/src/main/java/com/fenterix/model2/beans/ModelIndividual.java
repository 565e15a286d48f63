// Stand-in for the visual model metamodel: an individual of a class of the model.
package com.fenterix.model2.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

public interface ModelIndividual extends RdfBean {
}
