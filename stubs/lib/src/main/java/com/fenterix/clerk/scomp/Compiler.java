// Stand-in for the host's compiler API: the model compiler.
package com.fenterix.clerk.scomp;

import java.util.List;

public interface Compiler extends EventNotifier<CompEvent> {

	void registerTransformer(Transformer pTransformer);

	void compile(List<Pim> pPims, Context pContext);
}
