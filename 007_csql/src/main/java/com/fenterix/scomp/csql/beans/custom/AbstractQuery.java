package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.ComplexProperty;
import com.fenterix.scomp.csql.beans.DerivedProperty;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.IndividualProperty;
import com.fenterix.scomp.csql.beans.ModelProperty;
import com.fenterix.scomp.csql.beans.ObjectProperty;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.scomp.csql.beans.Query;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.HashSet;
import java.util.Set;

/**
 * Purpose: IMPLEMENTATION of model <code>Query</code>.
 *
 */
public abstract class AbstractQuery
    extends AbstractRdfBean
    implements Query
{
    protected AbstractQuery(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractQuery(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Returns all resources that are used in the query.
     *
     * @return all resources that are used in the query
     * @throws Exception if an error occured.
     */
    public Set<IResource> getAllResources() throws Exception
    {
        // This returns every IResource bean in the bean space, not only those reached from this
        // query's identity.
        Set<IResource> resources = getSpace().getBeansByType(R2bHelper.C_CSQL_I_RESOURCE);
        return resources;
    }

    /**
     * Returns all properties that are used in the query.
     *
     * @return all properties that are used in the query
     * @throws Exception if an error occured.
     */
    public Set<Property> getAllProperties() throws Exception
    {
        // The set removes duplicates when a property is listed under several resources. Its
        // iteration order is unspecified.
        Set<Property> props = new HashSet<Property>();
        for (IResource res : getAllResources()) {
            // Resources without a property list are skipped instead of failing.
            if (res.getProperties() != null) {
                props.addAll(res.getProperties().<Property>getElements());
            }
        }
        return props;
    }

    /**
     * Returns all properties that are relevant for selection.
     *
     * @return all properties that are relevant for selection
     * @throws Exception if an error occured.
     */
    public Set<Property> getAllSelectProperties() throws Exception
    {
        Set<Property> allProps = getAllProperties();
        Set<Property> sProps = new HashSet<Property>();
        for (Property prop : allProps) {
            // The order of these branches matters. Individual and complex properties are taken
            // before the ObjectProperty check, and the last branch casts to ModelProperty. Any
            // other non-derived property type would therefore fail there.
            if (prop instanceof IndividualProperty) { 
                // 1. represent individuals
                sProps.add(prop);
            } else if (prop instanceof ComplexProperty) {
                // 1. represent complex properties
                sProps.add(prop);
            } else if (prop instanceof ObjectProperty && 
                       ((ObjectProperty)prop).getDerivedProperties()) {
                // 2. SKIP Entweder individual oder derived property wählen            
            } else if (prop instanceof DerivedProperty || 
                       !((ModelProperty)prop).hasConstruct() || 
                       ((ModelProperty)prop).getConstruct()) {
                // 3. Derived properties OR Properties with flag construct.
                sProps.add(prop);
            }
        }
        return sProps;
    }
}
