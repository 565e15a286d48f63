package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.RdfBean;

/**
 * Interface that contains (code-wisely) only methods related to the Relational Expression class.
 */
public interface RelationalExpression extends Expression, RdfBean {

	public ModelElement        getFirstArgument();

	public SecondArgument      getSecondArgument();

	public ExpressionOperation getExpressionOperation();

	public Boolean             getIgnoreCase();
	public void                setIgnoreCase(Boolean pIgnoreCase);

	public Boolean             getIgnoreTilde();
	public void                setIgnoreTilde(Boolean pIgnoreTilde);
}
