// Stand-in for the host's compiler API: the compile context shared by the transformers.
package com.fenterix.clerk.scomp;

import java.util.Collection;

public interface Context {

	void setPimProvider(PimProvider pProvider);

	PimProvider getPimProvider();

	void addModel(Model pModel);

	void addEntry(String pId, Object pEntry);

	Collection getEntries();

	boolean contains(String pId);

	<T> T getEntry(String pId);

	Collection<String> getEntryIDs();

	<T> T removeEntry(String pId);

	void clear();
}
