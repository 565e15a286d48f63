package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.impl.LegacyClassTable;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractLegacyClassTable.
 */
public abstract class AbstractLegacyClassTable extends AbstractClassTable
        implements LegacyClassTable {

    /**
     * Instantiates a new abstract legacy class table.
     * @param pBeanSpace
     *            the p bean space
     * @param pIdentity
     *            the p identity
     */
    protected AbstractLegacyClassTable(RdfBeanSpace pBeanSpace,
            Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Instantiates a new abstract legacy class table.
     * @param pBeanSpace
     *            the p bean space
     */
    protected AbstractLegacyClassTable(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * The name is set after base generation, so the legacy table name is what remains.
     */
    @Override
    public void generateFromOWLSchema(final String pLegacyTableName) {
        super.generateFromOWLSchema();
        setName(pLegacyTableName);
    }

}
