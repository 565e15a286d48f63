/*
 * Renders a menu item artifact as a menuitem element with no children, turning its autocheck flag,
 * its upload handler and its label into attributes.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.clerzk.menu.Menuitem;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.MenuItem;
import com.fenterix.ui.zul.beans.events.UploadEvent;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class MenuItemMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return false;
	}

	@Override
	protected String getTag() {
		return "menuitem";
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		MenuItem mi = (MenuItem) artifact;

		if (mi.hasAutocheck()) plainAttribute(element, "autocheck", mi.getAutocheck().toString());

		// Only the presence of an upload handler matters here: the event itself is not inspected,
		// and any handler sets upload to Value.BOOLEAN_TRUE.
		UploadEvent onUpload = mi.getOneOnUpload();
		if (onUpload != null) plainAttribute(element, "upload", Value.BOOLEAN_TRUE);

		if (mi.hasLabel()) {
			ContentHolder ch = mi.getOneLabel();
			Object o = context.get(ch);
			// The label's entry in the context decides its form. A Value is written literally as
			// label. Any other entry is used as a Var, whose id is bound as labelVar, and the use
			// attribute names the project's Menuitem class.
			if (o instanceof Value) {
				plainAttribute(element, "label", ((ConstantValue) ch).getValue());
			} else {
				//用use换成我们自定出的Menuitem,从而在Menuitem中添加label属性
				plainAttribute(element, "use", Menuitem.class.getName());
				elMapLookup(element, "labelVar", UiTypes.ARTIFACTS, ((Var) context.get(ch)).getId());
			}
		}
	}
}
