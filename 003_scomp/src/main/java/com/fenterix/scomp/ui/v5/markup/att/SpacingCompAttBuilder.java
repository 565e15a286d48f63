package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.Measure;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.ui.zul.beans.components.api.SpacingComponent;

public class SpacingCompAttBuilder extends AbstractAttBuilder {

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext) {
		SpacingComponent spacingComp = (SpacingComponent) pComponent;
		if (spacingComp.hasSpacing()) {
			Measure m = spacingComp.getOneSpacing();
			// Spacing is emitted only when the measure carries a unit and a number. A spacing
			// without either writes nothing.
			if(m.hasUnit() && m.getUnits() != null){
				String spacing = m.getUnits().toString();
				// The suffix is appended only for units found in the unit map. Otherwise the bare
				// number is written, so a units value of 5 gives "5".
				if (COMP_ATTRIBUTES.getUnit().containsKey(m.getOneUnit())) {
					spacing += COMP_ATTRIBUTES.getUnit().get(m.getOneUnit());
				}
				pCollector.collect("spacing", spacing);
			}
			
		}
	}

}
