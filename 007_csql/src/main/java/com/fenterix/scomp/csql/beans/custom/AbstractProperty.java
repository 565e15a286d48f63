package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.DerivedProperty;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.ModelProperty;
import com.fenterix.scomp.csql.beans.ObjectProperty;
import com.fenterix.scomp.csql.beans.Property;
import com.fenterix.scomp.csql.beans.Resource;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.ContainerType;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.Triple;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.epatterns.ContainerTypePattern;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * Purpose: IMPLEMENTATION of model <code>Property</code>.
 *
 */
public abstract class AbstractProperty
    extends AbstractRdfBean
    implements Property
{
    /**
     * Built once in the static block and shared by all instances. It matches triples whose
     * predicate is the properties link and whose object is a list container.
     */
    private static MutablePattern LIST_PROPERTIES_PATTERN = new MutablePattern();
    static {
        ContainerTypePattern listPattern = new ContainerTypePattern(ContainerType.LIST);
        LIST_PROPERTIES_PATTERN.setCombination(TriplePos.PREDICATE,
                                               R2bHelper.P_CSQL_PROPERTIES);
        LIST_PROPERTIES_PATTERN.setCombination(TriplePos.OBJECT,
                                               listPattern);
    }

    protected AbstractProperty(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractProperty(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Finds the resource whose property list contains this property. Every call scans all matching
     * triples in the model, and the first IResource subject found is used.
     */
    public IResource getParent()
    {
        for (Triple t : getSpace().getModel().find(LIST_PROPERTIES_PATTERN))
        {
            RdfBean subject = this.getSpace().get(t.getSubject());
            // Subjects that do not map to an IResource are ignored, even if their list contains
            // this identity.
            if (subject instanceof IResource) {
                ElementContainer ec = t.getElementAt(TriplePos.OBJECT).asElementContainer();
                if (ec.contains(getIdentity())) {
                    return (IResource)subject;
                }
            }
        }

        // we have no parent resource identity
        // -> may go up via model property  
        if (this instanceof ModelProperty) {
            DerivedProperty derived =
                ((AbstractModelProperty)this).getAssociatedDerivedProperty();
            if (derived != null) {
                // A model property that is not listed anywhere inherits the parent of the derived
                // property that wraps it. This can recurse through several levels.
                return ((AbstractProperty)derived).getParent();
            }
        }
        
        // we are top-level
        // -> no parent resource
        return null;
    }

    /**
     * Returns the extended construct flag.
     *
     * @return the extended construct flag
     * @throws Exception if an error occured.
     */
    public boolean getExtendedIsConstruct() throws Exception
    {
        // Base default: every property is constructed. AbstractModelProperty overrides this with a
        // walk up the parent chain.
        return true;
    }

    /**
     * Returns the extended read-only flag.
     *
     * @return the extended read-only flag
     * @throws Exception if an error occured.
     */
    public boolean getExtendedIsReadOnly() throws Exception
    {
        /*
         * 1. Virtuelle Properties haben immer das read-only Flag
         * 1a. Das gilt auch für Vaterproperties von V-Properties
         */
        if (this instanceof ObjectProperty &&
            ((ObjectProperty)this).getReadOnly() != null &&
            ((ObjectProperty)this).getReadOnly()) return true;

        // 2. If this property is not set to read-only: do not disable entity list for query
        // 3. If we have reached the root resource: disable entity list for query
        IResource parent = getParent();
        // A top-level property with no parent resource is treated as read-only.
        if (parent == null) return true;
        // Properties hanging directly under a root Resource are writable unless they are flagged
        // read-only themselves.
        if (parent instanceof Resource) return false;
        // Any parent that is not a Resource must be an AbstractProperty, otherwise this cast
        // fails.
        return ((AbstractProperty)parent).getExtendedIsReadOnly();
    }

    public String getSelect() throws Exception
    {
        return getColName();
    }
}
