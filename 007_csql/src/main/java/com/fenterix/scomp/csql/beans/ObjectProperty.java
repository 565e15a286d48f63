package com.fenterix.scomp.csql.beans;

import com.fenterix.scomp.csql.beans.cre.VisibilityResource;
import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Object Property class.
 */
public interface ObjectProperty extends IResource, ModelProperty, HasOptional, RdfBean {

	public VisibilityResource getOpVisibilityResource();
	public void               setOpVisibilityResource(VisibilityResource pOpVisibilityResource);
}
