/*
 * Maps many argument-less UI and desktop commands onto generated action types. It adds no
 * non-component arguments and reports no dependencies. Opposite commands share one type: Enable
 * and Disable both give DISABLE_ACTION, Hide and Show give SET_VISIBLE_ACTION, and Open and Close
 * give OPEN_ACTION. What tells such a pair apart is therefore not decided in this class.
 */
package com.fenterix.scomp.ui.v5.actions;

import com.fenterix.desktop.beans.DisableDesktopElement;
import com.fenterix.desktop.beans.EnableDesktopElement;
import com.fenterix.desktop.beans.HideDesktopElement;
import com.fenterix.desktop.beans.ShowDesktopElement;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.SelectTab;
import com.fenterix.ui.zul.beans.components.Start;
import com.fenterix.ui.zul.beans.components.Stop;
import com.fenterix.ui.zul.beans.components.api.Check;
import com.fenterix.ui.zul.beans.components.api.Close;
import com.fenterix.ui.zul.beans.components.api.ClosePopup;
import com.fenterix.ui.zul.beans.components.api.Disable;
import com.fenterix.ui.zul.beans.components.api.Enable;
import com.fenterix.ui.zul.beans.components.api.Focus;
import com.fenterix.ui.zul.beans.components.api.Hide;
import com.fenterix.ui.zul.beans.components.api.Maximize;
import com.fenterix.ui.zul.beans.components.api.Minimize;
import com.fenterix.ui.zul.beans.components.api.Open;
import com.fenterix.ui.zul.beans.components.api.Select;
import com.fenterix.ui.zul.beans.components.api.Show;
import com.fenterix.var.beans.Command;

import java.util.Collections;
import java.util.Set;

public class SingleBoolArgActionBuilder extends AbstractUIActionBuilder {

	@Override
	protected Argument[] getNonComponentArgs(Command pAction, Context pContext, ConstantResolver pResolver) {
		// Every command handled here contributes no extra arguments.
		return JavaTypes.NO_ARGS;
	}

	@Override
	protected Type getType(Command pAction) {
		// This stays null for a command that matches no branch, and that null is returned as the
		// type.
		Type type = null;
		// Branches are tested top to bottom and the first match wins. For example, a command that
		// is both a Check and an Enable yields DISABLE_ACTION.
		if (pAction instanceof Enable || pAction instanceof Disable ||
				pAction instanceof EnableDesktopElement || pAction instanceof DisableDesktopElement)
			type = UiTypes.DISABLE_ACTION;
		else if (pAction instanceof Hide || pAction instanceof Show ||
				pAction instanceof ShowDesktopElement || pAction instanceof HideDesktopElement)
			type = UiTypes.SET_VISIBLE_ACTION;
		else if (pAction instanceof Check)
			type = UiTypes.CHECK_ACTION;
		else if (pAction instanceof Focus)
			type = UiTypes.FOCUS_ACTION;
		else if (pAction instanceof SelectTab)
			type = UiTypes.SELECT_TAB_ACTION;
		else if (pAction instanceof Open || pAction instanceof Close)
			type = UiTypes.OPEN_ACTION;
		else if (pAction instanceof ClosePopup)
			type = UiTypes.CLOSE_POPUP_ACTION;
		else if (pAction instanceof Maximize)
			type = UiTypes.MAXIMIZE_ACTION;
		else if (pAction instanceof Minimize)
			type = UiTypes.MINIMIZE_ACTION;
		else if (pAction instanceof Select)
			type = UiTypes.SELECT_ACTION;
		else if (pAction instanceof Start)
			type = UiTypes.START_TIMER;
		else if (pAction instanceof Stop)
			type = UiTypes.STOP_TIMER;
		return type;
	}

	public Set<? extends RdfBean> getDependencies(RdfBean pArtifact) {
		// This is empty because building these commands reads no holders from the Context.
		return Collections.emptySet();
	}

}
