/*
 * Emits the statement for a commit step: a no-argument Commit construction attached to the step
 * variable through addCommand, without reading the element, context or constant resolver.
 */
package com.fenterix.scomp.pf.v5.step;

import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;

import java.util.List;

public class CommitTxBuilder extends GraphicalElementBuilder {

	@Override
	protected void addSpecificActions(GraphicalElement pElement, Var pStep,
			List<Statement> pStmntCollector, Context pContext,
			ConstantResolver pConstantResolver) throws BuildException {
		
		addCommand(pStep, new ConstructorInvocation(PfTypes.COMMIT), pStmntCollector);
	}

}
