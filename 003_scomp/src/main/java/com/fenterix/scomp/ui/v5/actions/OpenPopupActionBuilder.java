package com.fenterix.scomp.ui.v5.actions;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.scomp.ui.v5.markup.ComponentAttributes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.OpenPopup;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;
import java.util.Collections;

/**
 * Builds the action that opens a popup next to the target component: the popup is named by the id
 * its markup gets, and the position is ZK's Popup.open position ("after_start" when unset).
 */
public class OpenPopupActionBuilder extends AbstractUIActionBuilder {

	@Override
	protected Argument[] getNonComponentArgs(Command pUIAction, Context pContext, ConstantResolver pResolver) {
		OpenPopup action = (OpenPopup) pUIAction;
		String position = action.hasPosition() ? ComponentAttributes.getInstance().getOpen().get(action.getOnePosition()) : "after_start";
		return new Argument[]{
			new Value(Utils.identity2name(action.getOnePopup()), ValueQuote.DEFAULT_GROOVY),
			new Value(position, ValueQuote.DEFAULT_GROOVY)
		};
	}

	@Override
	protected Type getType(Command pUIAction) {
		return UiTypes.OPEN_POPUP_ACTION;
	}

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		ContentHolder target = ((OpenPopup) pArtifact).getOneOnContentHolder();
		return (target == null) ? Collections.<RdfBean>emptySet() : Collections.singleton(target);
	}

}
