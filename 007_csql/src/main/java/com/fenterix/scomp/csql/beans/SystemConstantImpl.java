/*
 * Binds a system constant bean to its node in an RDF bean space. It adds no properties of its own
 * and only reports the types it answers to, passing the space and optional identity on to its
 * abstract parent.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.custom.AbstractSystemConstant;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of the SystemConstant class.
 */
public class SystemConstantImpl extends AbstractSystemConstant {

    /**
     * Also lists the second-argument type, so a system constant can fill the second argument of a
     * relational expression.
     */
    private static final Set<URIRef> ASSOCIATED_TYPES = Collections.unmodifiableSet(new HashSet<URIRef>(Arrays.asList(
            R2bHelper.C_CSQL_SYSTEM_CONSTANT,
            R2bHelper.C_CSQL_SECOND_ARGUMENT)));

    private static final URIRef ONE_ASSOCIATED_TYPE = R2bHelper.C_CSQL_SYSTEM_CONSTANT;

    public SystemConstantImpl(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    public SystemConstantImpl(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public Set<URIRef> getAssociatedTypes() {
        return ASSOCIATED_TYPES;
    }

    public URIRef getOneAssociatedType() {
        return ONE_ASSOCIATED_TYPE;
    }
}
