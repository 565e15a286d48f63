/*
 * Builds a step the same way GraphicalElementBuilder does and, between the leading and following
 * commands, adds a newly constructed PfTypes.ROLLBACK command to it.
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

/**
 * RollbackTxBuilder extends the GraphicalElementBuilder in order to add a Rollback command to the Step.
 * 
 * @see GraphicalElementBuilder
 */
public class RollbackTxBuilder extends GraphicalElementBuilder {
	@Override
	protected void addSpecificActions(GraphicalElement pElement, Var pStep,
			List<Statement> pStmntCollector, Context pContext, ConstantResolver pConstantResolver)
					throws BuildException {
		// The rollback is constructed inline rather than looked up in the context, so no command
		// bean has to be built for it beforehand.
		addCommand(pStep, new ConstructorInvocation(PfTypes.ROLLBACK),pStmntCollector);
	}
}
