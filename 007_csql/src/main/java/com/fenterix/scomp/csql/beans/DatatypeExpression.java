package com.fenterix.scomp.csql.beans;

import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the Datatype Expression class.
 * <p>
 * The complement methods (which are common to other classes, accordingly to OWL inheritance) are at the AbstractDatatypeExpression class.
 */
public interface DatatypeExpression extends Expression, RdfBean {

	DatatypeProperty getArgument();

	/**
	 * The argument must resolve to a DatatypeProperty bean. Any value that does not is reported by
	 * the validity methods.
	 */
	void setArgument(DatatypeProperty pArgument);

	void removeArgument();

	boolean hasArgument();

	boolean isArgumentValid();

	Collection<InvalidityReason> getArgumentInvalidityReasons();

}
