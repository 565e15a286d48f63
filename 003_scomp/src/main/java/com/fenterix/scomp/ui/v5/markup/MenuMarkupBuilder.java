/*
 * Renders a menu artifact as a menu element that may hold children, and overrides build to
 * assemble the element itself. build creates the element and names it after the component, records
 * it in the context keyed by the component, and copies user-defined properties and common
 * attributes. It then calls furtherProcess to handle the label and the HTML provider, and returns
 * the element wrapped in a SimpleXmlFragment.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.pfui.beans.ui.UserDefinedProperty;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.markup.ElementWithChildren;
import com.fenterix.scomp.markup.SimpleXmlFragment;
import com.fenterix.scomp.markup.TextElement;
import com.fenterix.scomp.markup.XmlFragment;
import com.fenterix.scomp.ui.v5.UiTypes;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.ui.zul.beans.components.Menu;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentHolder;

public class MenuMarkupBuilder extends ZulCompBuilder {

	@Override
	protected boolean mayHaveChildren() {
		return true;
	}

	@Override
	protected String getTag() {
		return "menu";
	}

	@Override
	public XmlFragment build(RdfBean artifact, Context context, ConstantResolver resolver)  throws BuildException {
		Element e = new ElementWithChildren();
		e.setLocalName(getTag());

		Component comp = (Component) artifact;
		e.setId(comp.getOneName());
		// The mapping from component to element goes into the context before any attribute is
		// written, and the id attribute reuses the name that was just set.
		context.put(comp, e);

		plainAttribute(e, "id", e.getId());

		if (comp.hasUserDefinedProperty()) {
			for (UserDefinedProperty udp : comp.getUserDefinedProperty()) {
				// A user-defined key listed in INVALID_ATTS is skipped; every other key is copied
				// as a plain attribute carrying the property's value.
				if (!INVALID_ATTS.contains(udp.getKey())) plainAttribute(e, udp.getKey(), udp.getOneValue());
			}
		}

		addAttributes(comp, e, context);

		furtherProcess(e, artifact, context, resolver);

		return new SimpleXmlFragment(e);
	}

	@Override
	protected void furtherProcess(Element element, RdfBean artifact, Context context, ConstantResolver resolver) throws BuildException {
		Menu mi = (Menu) artifact;

		//label
		if (mi.hasLabel()) {
			ContentHolder ch = mi.getOneLabel();
			//如果是常量则直接写label属性
			Object o = context.get(ch);
			// A Value entry in the context marks a constant label. Otherwise the label is bound
			// through its Var id as labelVar, and use names the project's Menu class.
			if (o instanceof Value) {
				plainAttribute(element, "label", ((ConstantValue) ch).getValue());
			} else {
				//如果是变量,则包装成label属性
				plainAttribute(element, "use", com.fenterix.clerzk.menu.Menu.class.getName());
				elMapLookup(element, "labelVar", UiTypes.ARTIFACTS, ((Var) context.get(ch)).getId());
			}
		}

		//html provider
		if (mi.hasHtmlProvider()) {
			ContentHolder ch = mi.getOneHtmlProvider();
			Object o = context.get(ch);
			// A constant HTML provider becomes the element's text wrapped in a CDATA section,
			// which keeps its markup characters out of XML parsing; for example <b>x</b> is
			// written as <![CDATA[<b>x</b>]]>.
			if (o instanceof Value) {
				String s = String.format("<![CDATA[%s]]>", ((ConstantValue) ch).getValue());
	      ((TextElement) element).setText(s, false);
			} else {
				// A variable provider is bound as htmlProvider through its Var id and, like a
				// variable label, sets use to the project's Menu class.
				elMapLookup(element, "htmlProvider", UiTypes.ARTIFACTS, ((Var) context.get(ch)).getId());
				plainAttribute(element, "use", com.fenterix.clerzk.menu.Menu.class.getName());
			}
		}
	}
}
