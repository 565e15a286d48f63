/*
 * Base for ListOrderByElements, a reference list of OrderByElement beans on AbstractRefList;
 * construction needs the bean space and an element container, both handed to the superclass.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.ListOrderByElements;
import com.fenterix.scomp.csql.beans.OrderByElement;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListOrderByElements extends AbstractRefList<OrderByElement> implements ListOrderByElements {

    protected AbstractListOrderByElements(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
        super(pBeanSpace, pIdentity);
    }
}
