/*
 * Gives a table bean an empty column list as its only step of generation from the schema.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.Table;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.AbstractRdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

abstract public class AbstractTable extends AbstractRdfBean implements Table {

    protected AbstractTable(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractTable(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    //--------------------------------------------------------------------------
    //    Custom Methods 
    //--------------------------------------------------------------------------

    public void generateFromOWLSchema() {
        // Each call creates a new list bean in the table's own bean space and hands it to
        // setColumns. No column is put into it here.
        AbstractListColumns cols = ((AbstractListColumns)getSpace().newBean(
            R2bHelper.C_PM_LIST_COLUMNS));
        setColumns(cols);
    }
}
