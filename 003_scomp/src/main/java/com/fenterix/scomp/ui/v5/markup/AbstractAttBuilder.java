/*
 * Implements both AttBuilder entry points on top of one abstract _buildAtts, so a subclass writes
 * each attribute once. The same attributes can then be collected into a map or set directly on a
 * markup element. Which of the two happens depends only on the AttributeCollector passed in.
 */
package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;
import com.fenterix.scomp.ui.v5.markup.att.AttributeCollector;
import com.fenterix.scomp.ui.v5.markup.att.ElementAttributeCollector;
import com.fenterix.scomp.ui.v5.markup.att.MapAttributeCollector;

import java.util.Map;

public abstract class AbstractAttBuilder implements AttBuilder {
	
	/**
	 * Shared attribute lookup tables, taken from the singleton when the class is loaded.
	 */
	protected static ComponentAttributes COMP_ATTRIBUTES = ComponentAttributes.getInstance();
	
	@Override
	public Map<String,Object> buildAtts(Component pComponent, Context pContext) throws BuildException {
		MapAttributeCollector mac = new MapAttributeCollector();
		_buildAtts(pComponent, mac, pContext);
		return mac.getMap();
	}

	@Override
	public void buildAtts(Component pComponent, Element pElement, Context pContext) throws BuildException {
		_buildAtts(pComponent, new ElementAttributeCollector(pElement), pContext);
	}

	protected abstract void _buildAtts(Component pComponent, AttributeCollector pAttributeCollector, Context pContext) throws BuildException;

}
