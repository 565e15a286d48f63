package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.DerivedProperty;
import com.fenterix.scomp.csql.beans.IResource;
import com.fenterix.scomp.csql.beans.ModelProperty;
import com.fenterix.scomp.csql.beans.Resource;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractModelProperty
    extends AbstractProperty
    implements ModelProperty
{
    protected AbstractModelProperty(RdfBeanSpace pBeanSpace, Element pIdentity)
    {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractModelProperty(RdfBeanSpace pBeanSpace)
    {
        super(pBeanSpace);
    }

    /**
     * Returns the extended construct flag.
     *
     * @return the extended construct flag
     * @throws Exception if an error occured.
     */
    public boolean getExtendedIsConstruct() throws Exception
    {
        // 1. If this property is not set to construct: do not create entity list for query
        if (getConstruct() != null && !getConstruct()) return false;

        // 2. If we have reached the root resource: create entity list for query
        IResource parent = getParent();
        // A property with no parent resource gets no entity list. This differs from
        // getExtendedIsReadOnly, where a missing parent yields true.
        if (parent == null) return false;
        // An unset construct flag counts as construct, so only an explicit false stops the walk.
        if (parent instanceof Resource) return true;

        // 3. We must go deeper:
        return ((AbstractModelProperty)parent).getExtendedIsConstruct();
    }

    /**
     * Finds the derived property whose model-property link points at this property. Returns null
     * when none exists. If several exist, only the one findOne yields is used.
     */
    public DerivedProperty getAssociatedDerivedProperty()
    {
        Element argDerived = this.getModel().findOne(TriplePos.SUBJECT,
                                                     MutablePattern.newPO(R2bHelper.P_CSQL_MODEL_PROPERTY,
                                                                          this.getIdentity()));
        DerivedProperty derived = null;
        if (argDerived != null) {
            // The bean space maps the matched subject to its bean, and that bean must be a
            // DerivedProperty.
            derived = (DerivedProperty)this.getSpace().get(argDerived);
        }
        return derived;
    }
}
