/*
 * Decides whether a relational expression is legacy from its first argument alone. It branches on
 * the argument's kind: resource, derived property, complex property, or plain model property.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.clerk.persistence.map.impl.LegacyProperty;
import com.fenterix.scomp.csql.beans.ComplexProperty;
import com.fenterix.scomp.csql.beans.DerivedProperty;
import com.fenterix.scomp.csql.beans.ModelElement;
import com.fenterix.scomp.csql.beans.ModelProperty;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.scomp.csql.beans.RelationalExpression;
import com.fenterix.scomp.csql.beans.Resource;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractRelationalExpression
    extends AbstractExpression
    implements RelationalExpression
{
    protected AbstractRelationalExpression(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractRelationalExpression(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public Boolean isLegacyExpression() throws Exception
    {
        ModelElement firstArgument = getFirstArgument();
        // A resource argument yields false before any mapping is looked at.
        if (firstArgument instanceof Resource) {
            return Boolean.valueOf(false);
        } else if (firstArgument instanceof DerivedProperty) {
            // A derived property with a model property is judged by that property's mapping.
            // Without one, the result is whether its parent is a LegacyProperty.
            if (((DerivedProperty)firstArgument).hasModelProperty()) {
                return Boolean.valueOf(((DerivedProperty)firstArgument).getModelProperty().getMapProperty() instanceof LegacyProperty);
            } else {
                return Boolean.valueOf(((AbstractDerivedProperty)firstArgument).getParent() instanceof LegacyProperty);
            }
        } else if (firstArgument instanceof ComplexProperty) {
            // A complex property is legacy if any member property maps to a LegacyProperty. An empty
            // member list yields false.
            for (Property p : ((ComplexProperty)firstArgument).getProperties().<Property>getElements()) {
                // Only ModelProperty members are checked. The first legacy match returns true
                // without looking at the remaining members.
                if (p instanceof ModelProperty && p.getMapProperty() instanceof LegacyProperty) return Boolean.valueOf(true);
            }
            return Boolean.valueOf(false);
        } else {
            // Any other argument is taken as a ModelProperty and judged by whether its map
            // property is a LegacyProperty.
            return Boolean.valueOf(((ModelProperty)firstArgument).getMapProperty() instanceof LegacyProperty);
        }
    }
}
