/*
 * Base for individual properties such as id, name and description, whose select is the bare column
 * name with no aggregate or expression wrapping.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.IndividualProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractIndividualProperty extends AbstractProperty
        implements IndividualProperty {

    protected AbstractIndividualProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractIndividualProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    @Override
    public String getSelect() {
        return getColName();
    }
}
