/*
 * Datatype expression bean whose one method reports whether its argument maps to a legacy
 * persistence property.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.clerk.persistence.map.MapSpace;
import com.fenterix.clerk.persistence.map.impl.LegacyProperty;
import com.fenterix.scomp.csql.beans.DatatypeExpression;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractDatatypeExpression extends AbstractRdfBean
    implements DatatypeExpression {

    protected AbstractDatatypeExpression(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractDatatypeExpression(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Boolean isLegacyExpression(MapSpace mapSpace) throws Exception {
        // True only when the argument's map property is a LegacyProperty; a null map property
        // yields false because instanceof is false for null.
        return getArgument().getMapProperty() instanceof LegacyProperty;
    }
}
