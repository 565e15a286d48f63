/*
 * Primary-key column bean: an RDF bean that carries names through HasName.
 */
package com.fenterix.scomp.csql.beans.cre;

import com.fenterix.commons.beans.HasName;
import com.fenterix.sw.tools.r2b.RdfBean;

public interface PKColumn extends HasName, RdfBean{

}
