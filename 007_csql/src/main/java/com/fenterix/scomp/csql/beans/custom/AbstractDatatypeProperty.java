/*
 * Model property for datatype columns, with no derived properties, selecting its bare column
 * unless a min or max expression takes it as argument.
 */
package com.fenterix.scomp.csql.beans.custom;

import com.fenterix.scomp.csql.beans.DatatypeProperty;
import com.fenterix.scomp.csql.beans.helper.R2bHelper;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractDatatypeProperty extends AbstractModelProperty
    implements DatatypeProperty {

    protected AbstractDatatypeProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    protected AbstractDatatypeProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    public boolean hasDerivedProperties() {
        return false;
    }

    public String getType() {
        return "DatatypeProperty";
    }

    @Override
    public String getSelect() {
        Model model = getSpace().getModel();
        // Finds one expression whose argument is this property; only that single match decides the
        // wrapping.
        Element elem = model.findOne(TriplePos.SUBJECT,
                MutablePattern.newPO(R2bHelper.P_CSQL_ARGUMENT, this.getIdentity()));
        if (elem == null) {
            // No referencing expression, so the plain column is selected.
            return getColName();
        }
        if (model.hasType(elem, R2bHelper.C_CSQL_MIN_EXPRESSION)) {
            return "MIN( " + getColName() + " )";
        }
        // A column AGE under a max expression yields "MAX( AGE )", spaces included.
        if (model.hasType(elem, R2bHelper.C_CSQL_MAX_EXPRESSION)) {
            return "MAX( " + getColName() + " )";
        }
        // Other expression types leave the column unwrapped.
        return getColName();
    }
}
