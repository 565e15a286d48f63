/*
 * Aggregate property that averages one model property's column in SQL; getType and getNamePrefix
 * label it as AverageProperty with the AVERAGE_ prefix.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.AverageProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractAverageProperty extends AbstractDerivedProperty
    implements AverageProperty {

    protected AbstractAverageProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractAverageProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public String getType() {
        return "AverageProperty";
    }

    @Override
    public String getNamePrefix() {
        return "AVERAGE_";
    }

    @Override
    public String getSelect() {
        // A model property with column PRICE gives AVG(PRICE); a model property must be present,
        // as none is checked for.
        return "AVG(" + getModelProperty().getColName() + ")";
    }
}
