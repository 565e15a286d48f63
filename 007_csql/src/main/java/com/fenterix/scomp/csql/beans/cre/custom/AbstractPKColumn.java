/*
 * Base for the PKColumn bean, empty beyond AbstractRdfBean; both constructors forward to the
 * superclass, one with an identity element and one with the bean space alone.
 */
package com.fenterix.scomp.csql.beans.cre.custom;

import com.fenterix.scomp.csql.beans.cre.PKColumn;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractPKColumn extends AbstractRdfBean implements PKColumn{

    protected AbstractPKColumn(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractPKColumn(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
}
