/*
 * Combines datatype range, name, sorting and the two union contracts into one complex property
 * type, and adds its own script and datatype attributes. Each attribute follows the same
 * six-method pattern of get, set, remove, presence check, validity check and invalidity reasons.
 */
package com.fenterix.scomp.csql.beans;

import com.fenterix.commons.beans.HasName;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.scomp.csql.beans.cre.HasDatatypeRange;
import com.fenterix.sw.tools.r2b.InvalidityReason;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.util.Collection;

/**
 * Interface that contains (code-wisely) only methods related to the Complex Property class.
 */
public interface ComplexProperty extends HasDatatypeRange, HasName, SortableProperty, ComplexPropertyIResourceUnion, ComplexPropertyDerivedPropertyUnion, RdfBean {

	/**
	 * The script is held as a plain string; the validity and reasons methods below report on it
	 * separately from the rest of the bean.
	 */
	String getScript();

	void setScript(String pScript);

	void removeScript();

	boolean hasScript();

	boolean isScriptValid();

	Collection<InvalidityReason> getScriptInvalidityReasons();

	//
	// Methods for the attribute datatype
	//

	Datatype getDatatype();

	void setDatatype(Datatype pDatatype);

	void removeDatatype();

	boolean hasDatatype();

	boolean isDatatypeValid();

	Collection<InvalidityReason> getDatatypeInvalidityReasons();

}
