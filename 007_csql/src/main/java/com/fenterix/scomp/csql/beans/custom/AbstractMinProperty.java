/*
 * Supplies the type label, the MIN_ name prefix and the SQL select text for a derived property
 * that takes the minimum of its model property's column.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.MinProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractMinProperty
    extends AbstractDerivedProperty
    implements MinProperty
{
    protected AbstractMinProperty(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractMinProperty(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    public String getType()
    {
        return "MinProperty";
    }

    public String getNamePrefix()
    {
        return "MIN_";
    }

    public String getSelect()
    {
        // For a model property whose column is PRICE, the select becomes MIN(PRICE).
        return "MIN("+getModelProperty().getColName()+")";
    }

}
