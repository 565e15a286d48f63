// Stand-in for the host's compiler API: turns a pim into models.
package com.fenterix.clerk.scomp;

import java.util.Collection;
import java.util.Map;

public interface Transformer {

	String getID();

	Collection<String> getSupportedTypes();

	boolean supports(String pType);

	boolean abortUponFailure();

	Map<Model, Scope> execute(Pim pPim, Context pContext) throws Exception;
}
