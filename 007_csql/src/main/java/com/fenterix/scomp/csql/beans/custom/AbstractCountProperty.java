/*
 * Counting aggregate property whose select picks the column to count from its model property, its
 * parent object property, or neither, and labels itself with the COUNT_ prefix.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.CountProperty;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.ObjectProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractCountProperty extends AbstractDerivedProperty
    implements CountProperty {

    protected AbstractCountProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractCountProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public String getType() {
        return "CountProperty";
    }

    @Override
    public String getNamePrefix() {
        return "COUNT_";
    }

    @Override
    public String getSelect() {
        // A model property wins even when the parent is an object property.
        if (hasModelProperty()) {
            return "COUNT(" + getModelProperty().getColName() + ")";
        }
        IResource parent = getParent();
        // Otherwise an object-property parent's column is counted, and anything else falls back to
        // COUNT(*).
        if (parent instanceof ObjectProperty) {
            return "COUNT(" + ((ObjectProperty) parent).getColName() + ")";
        }
        return "COUNT(*)";
    }
}
