/*
 * Builds the open-popup-at-coordinates action. Its own arguments are the popup's name, quoted,
 * then x and y, each either inlined from a constant or taken from the variable of a holder built
 * earlier. getDependencies lists exactly those holders that are read from the context, so that
 * they are built before this action.
 */
package com.fenterix.scomp.ui.v5.actions;

import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.api.OpenPopupInXY;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the action that opens a popup at the x and y coordinates its two holders give.
 */
public class OpenPopupInXYActionBuilder extends AbstractUIActionBuilder {

	@Override
	protected Argument[] getNonComponentArgs(Command pUIAction, Context pContext, ConstantResolver pResolver)
			throws BuildException {
		OpenPopupInXY action = (OpenPopupInXY) pUIAction;
		// The order is fixed: popup name, x, y, all placed after the target arguments.
		return new Argument[]{
			new Value(Utils.identity2name(action.getOnePopup()), ValueQuote.DEFAULT_GROOVY),
			coordinate(action.getOneX(), pContext),
			coordinate(action.getOneY(), pContext)
		};
	}

	/**
	 * A constant is inlined unquoted; any other holder is read from the context.
	 */
	private Argument coordinate(ContentHolder pHolder, Context pContext) throws BuildException {
		// A constant is written without quotes, so a constant value 120 gives 120 in the code, not
		// '120'.
		if (pHolder instanceof ConstantValue)
			return new Value(((ConstantValue) pHolder).getValue());
		// Any other holder must already have a variable in the context; this is why
		// getDependencies lists it.
		return (Argument) pContext.get(pHolder);
	}

	@Override
	protected Type getType(Command pUIAction) {
		// Uses the same action type as the plain open-popup builder; only the arguments differ.
		return UiTypes.OPEN_POPUP_ACTION;
	}

	public Collection<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		OpenPopupInXY action = (OpenPopupInXY) pArtifact;
		List<RdfBean> deps = new ArrayList<RdfBean>(3);
		// Null holders and constants are skipped: constants are inlined, so only holders read from
		// the context need to be built first.
		for (ContentHolder ch : new ContentHolder[]{action.getOneOnContentHolder(), action.getOneX(), action.getOneY()})
			if (ch != null && !(ch instanceof ConstantValue))
				deps.add(ch);
		return deps;
	}

}
