/*
 * Base for ListExpressions as a reference list of Expression beans on AbstractRefList; its one
 * constructor takes an ElementContainer identity, the container holding the entries.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.Expression;
import com.fenterix.scomp.csql.beans.ListExpressions;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListExpressions extends AbstractRefList<Expression> implements ListExpressions{

    protected AbstractListExpressions(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
        super(pBeanSpace, pIdentity);
    }
}
