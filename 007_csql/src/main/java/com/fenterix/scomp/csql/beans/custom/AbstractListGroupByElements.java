/*
 * Base for ListGroupByElements, a reference list of GroupByElement beans on AbstractRefList; the
 * single constructor passes the bean space and the backing element container to the superclass.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.GroupByElement;
import com.fenterix.scomp.csql.beans.ListGroupByElements;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListGroupByElements extends AbstractRefList<GroupByElement> implements ListGroupByElements {

    protected AbstractListGroupByElements(RdfBeanSpace pBeanSpace,
            ElementContainer pIdentity) {
        super(pBeanSpace, pIdentity);
    }
}
