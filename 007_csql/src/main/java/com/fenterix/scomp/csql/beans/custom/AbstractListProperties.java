/*
 * Base for ListProperties, an AbstractRefList of Property beans whose single constructor forwards
 * the bean space and the element container identity.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.ListProperties;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListProperties extends AbstractRefList<Property> implements ListProperties{

    protected AbstractListProperties(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
        super(pBeanSpace, pIdentity);
    }
}
