/*
 * Individual property that adds no members, so its select is the bare column from
 * AbstractIndividualProperty and, unlike its name and description siblings, it declares no
 * getType.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.IndividualIdProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractIndividualIdProperty extends AbstractIndividualProperty
        implements IndividualIdProperty {

    protected AbstractIndividualIdProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractIndividualIdProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
