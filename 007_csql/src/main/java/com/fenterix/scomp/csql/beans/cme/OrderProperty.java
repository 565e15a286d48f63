package com.fenterix.scomp.csql.beans.cme;

import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the cme Order Property class.
 */
public interface OrderProperty
    extends Property, RdfBean
{
}
