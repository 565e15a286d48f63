package com.fenterix.scomp.ui.v5.markup;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.markup.Element;

import java.util.Map;

/**
 * Produces one component's attribute set in two forms: a name-to-value map, or attributes set
 * directly on a markup element.
 */
public interface AttBuilder {
	/**
	 * Builds and returns attribute list for given component
	 * @param pComponent
	 * @param pContext
	 * @return the attributes by name
	 * @throws BuildException
	 */
	public Map<String,Object> buildAtts(Component pComponent, Context pContext) throws BuildException;
	/**
	 * Sets attributes of the given component to given element
	 * @param pComponent
	 * @param pElement
	 * @param pContext
	 * @throws BuildException 
	 */
	public void buildAtts(Component pComponent, Element pElement, Context pContext) throws BuildException;

}
