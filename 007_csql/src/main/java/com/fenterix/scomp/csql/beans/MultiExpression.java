package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the Multi Expression class.
 */
public interface MultiExpression extends Expression, RdfBean {

	// methods for object property 'expressions'
	public ListExpressions getExpressions();
	public void            setExpressions(ListExpressions pExpressions);
	public void            removeExpressions();
	public boolean         hasExpressions();

	public boolean                      isExpressionsValid();
	public Collection<InvalidityReason> getExpressionsInvalidityReasons();
}
