package com.fenterix.scomp.csql.beans.cme;

import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface representing the cme:IdProperty class in the CM Ontology.
 */
public interface IdProperty
    extends Property, RdfBean
{
}
