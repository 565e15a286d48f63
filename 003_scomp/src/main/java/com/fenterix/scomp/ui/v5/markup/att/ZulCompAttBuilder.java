/*
 * Collects attributes shared by zul components: context menu, popup and tooltip references,
 * control keys, and for focusable input types a focus hook tied to the nearest enclosing tab
 * panel.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Child;
import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.Identifiable;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.ui.zul.beans.components.TabPanel;
import com.fenterix.ui.zul.beans.components.api.ZulComponent;
import com.fenterix.ui.zul.beans.helper.R2bHelper;

import java.util.Arrays;
import java.util.Collection;

public class ZulCompAttBuilder extends AbstractAttBuilder {

	private static Collection<URIRef> FOCUSABLE_TYPES = Arrays.asList(
			R2bHelper.C_CZC_INPUT_BOX, R2bHelper.C_CZC_DROP_DOWN_LIST,
			R2bHelper.C_CZC_CHECK_BOX, R2bHelper.C_CZC_RADIO,
			R2bHelper.C_CZC_BAND_BOX, R2bHelper.C_CZC_CALENDAR,
			R2bHelper.C_CZC_COMBO_BOX, R2bHelper.C_CZC_BUTTON);

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext)
			throws BuildException {
		ZulComponent z = (ZulComponent) pComponent;
		if (z.hasContext()) {
			// Context, popup and tooltip hold identities, so each is written as the name
			// Utils.identity2name derives from it.
			pCollector.collect("context",
					Utils.identity2name(z.getOneContext()));
		}
		if (z.hasPopup()) {
			pCollector.collect("popup", Utils.identity2name(z.getOnePopup()));
		}
		if (z.hasTooltip()) {
			pCollector.collect("tooltip",
					Utils.identity2name(z.getOneTooltip()));
		}
		
		if (z.hasOnCtrlKey()) {
			pCollector.collect("ctrlKeys",z.getOneOnCtrlKey().getCtrlKeys());
		}
		
		// Focusable components record themselves as focus owner of the enclosing tab panel
		if (FOCUSABLE_TYPES.contains(pComponent.getOneAssociatedType())){
			Component aux = pComponent;
			// Climbs the parent chain one level at a time, stopping at the first TabPanel, at a
			// child with no parent, or at an ancestor that is not a Child; the last two write
			// nothing.
			while(aux instanceof Child){
				Child child = (Child) aux;
				if (child.hasParent()){
					aux = child.getParent();
					if (aux instanceof TabPanel){
						// The client-side handler looks up the tab panel by the id the context
						// gives it and stores this widget in its __focusOwner field.
						pCollector.collect("w:onFocus", String.format(
								"this.$f('%s').__focusOwner=this;", ((Identifiable)pContext
										.get(aux))
										.getId()));
						break;
					}
				} else {
					break;
				}
			}
		} 
	}
}
