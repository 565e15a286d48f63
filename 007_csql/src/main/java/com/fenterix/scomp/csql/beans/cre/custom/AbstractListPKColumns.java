/*
 * Base for ListPKColumns as a reference list of PKColumn beans built on AbstractRefList; unlike
 * the single-bean bases it has one constructor and needs an ElementContainer as identity.
 */
package com.fenterix.scomp.csql.beans.cre.custom;

import com.fenterix.scomp.csql.beans.cre.ListPKColumns;
import com.fenterix.scomp.csql.beans.cre.PKColumn;
import com.fenterix.sw.elements.ElementContainer;
import com.fenterix.sw.tools.r2b.AbstractRefList;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractListPKColumns extends AbstractRefList<PKColumn> implements ListPKColumns{

    protected AbstractListPKColumns(RdfBeanSpace pBeanSpace, ElementContainer pIdentity) {
        super(pBeanSpace, pIdentity);
    }
}
