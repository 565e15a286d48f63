/*
 * Adds a column bean to persistent simple properties on top of the shared property generation from
 * an OWL schema property. The column is created in this property's bean space, linked to the
 * property in both directions, and then filled from the same schema property.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.Property;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.SimpleProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

abstract public class AbstractSimpleProperty extends AbstractProperty implements SimpleProperty {

    protected AbstractSimpleProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
        super(pBeanSpace, pIdentity);
    }
    
    protected AbstractSimpleProperty(RdfBeanSpace pBeanSpace) {
        super(pBeanSpace);
    }
    
    //--------------------------------------------------------------------------
    //    Custom methods
    //--------------------------------------------------------------------------
	
    public void generateFromOWLSchema(Property modelProp,
    								  com.fenterix.scomp.model.beans.map.impl.Class domain)
    								  throws Exception {
        super.generateFromOWLSchema(modelProp, domain);
        // Only persistent properties get a column. Both links are set before the column reads the
        // schema property.
        if (getPersistent()) {
        	AbstractColumn column = 
        		(AbstractColumn)getSpace().newBean(R2bHelper.C_PM_COLUMN); 
        	setColumn(column);
            column.addProperty(this);
            column.generateFromOWLSchema(modelProp);
        }
    }
}
