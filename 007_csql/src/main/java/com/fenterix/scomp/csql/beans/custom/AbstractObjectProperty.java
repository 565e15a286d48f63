/*
 * An object property picks the visibility resource whose table backs it and names its type. It
 * also supplies its select text, which is empty when derived properties stand in for it.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.ObjectProperty;
import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Purpose: IMPLEMENTATION of model <code>ObjectProperty</code>.
 *
 */
public abstract class AbstractObjectProperty
    extends AbstractModelProperty
    implements ObjectProperty
{
    protected AbstractObjectProperty(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractObjectProperty(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Returns the one maximum visibility resource.
     *
     * @return the one maximum visibility resource
     * @throws Exception if an error occured.
     */
    public VisibilityResource getMaxVr() throws Exception
    {
        // The public visibility resource is returned if it has a table name. Otherwise the private
        // one is tried the same way, and null comes back when neither has a table name.
        if (hasPublicVisibilityResource()) {
            if (getOnePublicVisibilityResource().hasTableName()) {
                return getOnePublicVisibilityResource();
            }
        } if (hasPrivateVisibilityResource()){
            if (getOnePrivateVisibilityResource().hasTableName()) {
                return getOnePrivateVisibilityResource();
            }
        }
        return null;
    }
    
    public String getType()
    {
        return "ObjectProperty";
    }

    public String getSelect()
    {
        // When getDerivedProperties is true, those derived properties supply the select, so this
        // property contributes an empty string.
        if (getDerivedProperties()) return "";
        else                        return getColName();
    }
}
