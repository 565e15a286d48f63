/*
 * Base for aggregate properties such as average and count, with no derived properties of its own;
 * getNamePrefix returns null unless a subclass supplies a prefix like COUNT_.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.DerivedProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractDerivedProperty extends AbstractProperty
    implements DerivedProperty {

    protected AbstractDerivedProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractDerivedProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public String getNamePrefix() {
        return null;
    }

    public boolean hasDerivedProperties() {
        return false;
    }
}
