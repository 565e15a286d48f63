/*
 * Individual property whose only addition is the type label IndividualNameProperty; its select is
 * the plain column inherited from AbstractIndividualProperty.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.IndividualNameProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractIndividualNameProperty extends AbstractIndividualProperty
        implements IndividualNameProperty {

    protected AbstractIndividualNameProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractIndividualNameProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public String getType() {
        // Label returned for this bean type, one string per property class.
        return "IndividualNameProperty";
    }
}
