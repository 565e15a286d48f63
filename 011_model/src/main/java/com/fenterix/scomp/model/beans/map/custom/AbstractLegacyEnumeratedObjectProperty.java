package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.LegacyEnumeratedObjectProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

/**
 * The Class AbstractLegacyEnumeratedObjectProperty.
 */
public abstract class AbstractLegacyEnumeratedObjectProperty extends
        AbstractProperty implements LegacyEnumeratedObjectProperty {

    /**
     * Instantiates a new abstract legacy enumerated object.
     * @param pBeanSpace
     *            the p bean space
     * @param pIdentity
     *            the p identity
     */
    protected AbstractLegacyEnumeratedObjectProperty(RdfBeanSpace pBeanSpace,
            Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }

    /**
     * Instantiates a new abstract legacy enumerated object.
     * @param pBeanSpace
     *            the p bean space
     */
    protected AbstractLegacyEnumeratedObjectProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }

    /**
     * Define la representación para una propiedad del modelo por objeto
     * enumerado. Genera la columna y calcula el objeto que refiere el rango.
     * @param pModelProp
     *            the p model prop
     * @param pDomain
     *            the p domain
     * @param cp
     *            the cp
     * @throws Exception
     *             the exception
     */
    public void generateFromOWLSchema(
            final com.fenterix.model2.beans.LegacyEnumeratedObjectProperty pModelProp,
            final com.fenterix.scomp.model.beans.map.impl.Class pDomain,
            final ComponentProvider cp) throws Exception {

        // Generate propiedad
        if (pModelProp != null) {
            // Property generation is skipped for a null model property, yet the range lookup below
            // still dereferences it.
            super.generateFromOWLSchema(pModelProp, pDomain);
        }

        // Obtiene el rango
        String rangeUri = pModelProp.getRange().getIdentity().asURIRef().getURI();

        // The range class is found by the design URI of the model property's range.
        com.fenterix.scomp.model.beans.map.impl.Class range = cp.getNewMapUtils()
                .getClassByDesignUriRef(
                        rangeUri);

        // The range is set before the column is created and linked both ways, and the column is
        // then generated from the model property.
        this.setObjectRange(range);
        AbstractColumn column = (AbstractColumn) this.getSpace().newBean(
                R2bHelper.C_PM_COLUMN);
        this.setColumn(column);
        column.addProperty(this);

        /* Now from the property we may obtain the detail 
         * of generating column. */

        // generate column
        column.generateFromOWLSchema(pModelProp);
    }

    @Override
    public String getPropertyType() {
        // Property type key reported for legacy enumerated object properties.
        return "LegacyEnumeratedObjectProperty";
    }

}
