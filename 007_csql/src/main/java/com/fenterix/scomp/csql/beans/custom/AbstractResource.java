/*
 * A resource chooses the visibility resource that holds its table and reports its type label. The
 * choice prefers the public visibility resource over the private one.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.Resource;
import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Purpose: IMPLEMENTATION of model <code>Resource</code>.
 *
 */
public abstract class AbstractResource
    extends AbstractRdfBean
    implements Resource
{
    protected AbstractResource(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractResource(RdfBeanSpace pBeanSpace)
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
        // The public resource is returned only if it has a table name. Failing that, the private
        // one is checked the same way, and null means neither has a table name.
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
        return "Resource";
    }
}
