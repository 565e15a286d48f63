/*
 * Emits the "title" attribute for a titled component whose title content is a literal; other kinds
 * of content write nothing. A literal that is not a string stops the build with an error.
 */
package com.fenterix.scomp.ui.v5.markup.att;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.scomp.ui.v5.markup.AbstractAttBuilder;
import com.fenterix.sw.dt.DT;
import com.fenterix.sw.elements.Element;
import com.fenterix.ui.zul.beans.components.api.TitledComponent;
import com.fenterix.var.beans.ConstantValue;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.LiteralDescription;

public class TitleAttBuilder extends AbstractAttBuilder {

	@Override
	protected void _buildAtts(Component pComponent,
			AttributeCollector pCollector, Context pContext)
			throws BuildException {
		TitledComponent titled = (TitledComponent) pComponent;
		if (titled.hasTitle()) {
			ContentHolder ch = titled.getOneTitle();
			ContentDescription cd = ch.getOneContent();
			if (cd instanceof LiteralDescription) {
				LiteralDescription ldesc = (LiteralDescription) cd;
				DT dt = Utils.getDTConstant(ldesc);
				// The error names both the component and the offending literal, so the faulty
				// definition can be found.
				if (!DT.XSD_STRING.equals(dt)) {
					throw new WrongResourceDefinitionException(
							"Literal description must be string datatype",
							titled.getIdentity(), new Element[] { ldesc
									.getIdentity() });
				} else if (ch instanceof ConstantValue) {
					pCollector.collect("title",
							((ConstantValue) ch).getValue());
				} else {
					// A title that is not a constant becomes an expression reading the variable
					// the context maps the holder to; for a variable id v1 the result is
					// ${arg["artifacts"]["v1"]}.
					pCollector.collect("title", String.format("${%s[\"%s\"][\"%s\"]}", "arg", "artifacts", ((Var)pContext.get(ch)).getId()));
				}
			}
		}
	}
}
