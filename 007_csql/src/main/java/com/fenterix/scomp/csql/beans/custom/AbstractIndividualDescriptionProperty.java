/*
 * Individual property that only adds a type label; its select is the bare column it inherits from
 * AbstractIndividualProperty.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.IndividualDescriptionProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractIndividualDescriptionProperty extends AbstractIndividualProperty
        implements IndividualDescriptionProperty {

    protected AbstractIndividualDescriptionProperty(RdfBeanSpace pBeanSpace,
            Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractIndividualDescriptionProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public String getType() {
        // Fixed type label for this bean, following the pattern of the sibling property classes.
        return "IndividualDescriptionProperty";
    }
}
