/*
 * Turns an OWL object property into a single-valued link between tables. After the base
 * generation, it creates a column bean that points back to this property, unless the model
 * explicitly marks the property non-persistent. It also copies the model's visibility.
 * getJPACardinality then reads the inverse property: it answers OneToOne only when the inverse is
 * an inverse-functional native property flagged simple, and ManyToOne in every other case.
 */
package com.fenterix.scomp.model.beans.map.custom;

import com.fenterix.model2.beans.ObjectProperty;
import com.fenterix.scomp.model.ComponentProvider;
import com.fenterix.scomp.model.MapUtils;
import com.fenterix.scomp.model.beans.map.helper.R2bHelper;
import com.fenterix.scomp.model.beans.map.impl.NativeObjectPropertyInverseFunctional;
import com.fenterix.scomp.model.beans.map.impl.NativeSimpleObjectProperty;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;

public abstract class AbstractNativeSimpleObjectProperty extends AbstractObjectProperty implements NativeSimpleObjectProperty {

	/** Constructor prot?gido. */
	protected AbstractNativeSimpleObjectProperty(RdfBeanSpace pBeanSpace, Element pIdentity) {
		super(pBeanSpace, pIdentity);
	}

	/** Constructor prot?gido. */
	protected AbstractNativeSimpleObjectProperty(RdfBeanSpace pBeanSpace) {
		super(pBeanSpace);
	}
	
	@Override
	public void generateFromOWLSchema(ObjectProperty modelProp, com.fenterix.scomp.model.beans.map.impl.Class pDomain, String pRangeUri, ComponentProvider cp) throws Exception {
		super.generateFromOWLSchema(modelProp, pDomain,pRangeUri, cp);
		// A null model property, or one with no persistent flag, counts as persistent and gets a
		// column; only an explicit false skips it.
		if(modelProp==null ||
				!modelProp.hasPersistent() ||
				modelProp.getPersistent()){
			AbstractColumn column = (AbstractColumn) getSpace().newBean(R2bHelper.C_PM_COLUMN);
			this.setColumn(column);
			// The link is set in both directions, property to column and column to property,
			// before generateAboutColumn runs.
			column.addProperty(this);
			column.generateAboutColumn();
			// A non-unique column lets many rows hold the same target reference.
			column.setUnique(false);
		}
		
			
		if (modelProp != null) {
			setVisibility(MapUtils.getVisibility(modelProp));
		}
	}

	@Override
	public String getJPACardinality() {
		com.fenterix.scomp.model.beans.map.impl.ObjectProperty inverse = this.getInverseOf();
		// With no inverse there is nothing to make the link one-to-one, so it is treated as many
		// rows pointing at one target.
		if (inverse == null) {
			return "ManyToOne";
		} else if (inverse instanceof NativeObjectPropertyInverseFunctional && ((NativeObjectPropertyInverseFunctional) inverse).getIsSimple()) {
			return "OneToOne";
		} else {
			return "ManyToOne";
		}
	}
	
	
}
