package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.DatatypeProperty;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.LegacyDatatypeProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractLegacyDatatypeProperty.
 */
public abstract class AbstractLegacyDatatypeProperty extends
        AbstractDatatypeProperty implements LegacyDatatypeProperty {

    /**
     * Instantiates a new abstract legacy datatype property.
     * @param pBeanSpace
     *            the p bean space
     * @param pIdentity
     *            the p identity
     */
    protected AbstractLegacyDatatypeProperty(RdfBeanSpace pBeanSpace,
            Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Instantiates a new abstract legacy datatype property.
     * @param pBeanSpace
     *            the p bean space
     */
    protected AbstractLegacyDatatypeProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * The model property must be a model LegacyDatatypeProperty, since its field names the column.
     */
    @Override
    public void generateFromOWLSchema(final DatatypeProperty pModelProp,
            final com.fenterix.scomp.model.beans.map.impl.Class pDomain)
                    throws Exception {
        super.generateFromOWLSchema(pModelProp, pDomain);

        // Create an empty column and give it the datatype property 
        AbstractColumn column = (AbstractColumn) this.getSpace().newBean(
                R2bHelper.C_PM_COLUMN);
        this.setColumn(column);
        // The column and property are linked both ways before the column is named and generated.
        column.addProperty(this);

        // The column is named after the legacy field of the model property.
        getColumn().setName(
                ((com.fenterix.model2.beans.LegacyDatatypeProperty) pModelProp)
                        .getField());

        /* Now from the property we may obtain the detail of 
        generating column. */
        column.generateFromOWLSchema(pModelProp);

        // Copied after column generation, so the property's uniqueness is what the column ends
        // with.
        getColumn().setUnique(getUnique());

    }

    @Override
    public String getPropertyType() {
        // Property type key reported for legacy datatype properties.
        return "DatatypeColumn";
    }

}
