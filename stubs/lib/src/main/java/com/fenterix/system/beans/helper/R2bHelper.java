// Stand-in for the system metamodel beans: the system namespace (its constants and calendar individuals), with no bean types the parts read.
package com.fenterix.system.beans.helper;

import com.fenterix.sw.tools.r2b.AbstractHelper;

public class R2bHelper extends AbstractHelper {

	public static final String NS_SYSTEM = "http://ontologies.ptbsl.com/clerk/pim/system/1.0/system.owl#";

	@Override
	protected void initClasses() {
	}

	@Override
	protected void initIndividuals() {
	}

	@Override
	protected void initHierarchy() {
	}
}
