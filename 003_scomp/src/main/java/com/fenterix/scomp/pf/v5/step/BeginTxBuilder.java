/*
 * Emits the statement that opens a transaction step: a Begin construction with two arguments,
 * passed to addCommand on the step variable. The first argument says whether any Tuxedo external
 * call in the enclosing transaction takes part in it. The second is the blocking timeout as a long
 * literal, or -1L when none applies.
 */
package com.fenterix.scomp.pf.v5.step;

import com.fenterix.pfui.beans.pf.ExternalCall;
import com.fenterix.pfui.beans.pf.GraphicalElement;
import com.fenterix.pfui.beans.pf.NativeTxDetails;
import com.fenterix.pfui.beans.pf.Transaction;
import com.fenterix.pfui.beans.pf.TransactionDetails;
import com.fenterix.pfui.beans.pf.TuxedoCallDetails;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;

import java.util.ArrayList;
import java.util.List;

public class BeginTxBuilder extends GraphicalElementBuilder {
	
	/**
	 * Fallback timeout literal, kept when the transaction has no native details, no blocking time,
	 * or a blocking time that is zero or negative.
	 */
	public static final Value NO_TIMEOUT = new Value("-1L"); 

	@Override
	protected void addSpecificActions(GraphicalElement pElement, Var pStep,
			List<Statement> pStmntCollector, Context pContext,
			ConstantResolver pConstantResolver) throws BuildException {
		final List<Argument> args = new ArrayList<Argument>(2); 
		//look for wtc details
		final Transaction tx = (Transaction) pElement.getContainer();
		boolean hasWtc = false;
		for (GraphicalElement e : tx.getElement()) {
			if ((e instanceof ExternalCall) &&
					( ((ExternalCall) e).getDetails() instanceof TuxedoCallDetails)) {
				final TuxedoCallDetails tcd =  (TuxedoCallDetails) ((ExternalCall)e).getDetails();
				// A Tuxedo call joins the transaction unless its exclude flag is both present and
				// true; the loop stops at the first joining call, so hasWtc ends true exactly when
				// one exists.
				hasWtc = !( tcd.hasExcludeFomTxIfAny() && tcd.getExcludeFomTxIfAny() ); 
				if (hasWtc) break;
			}
		}
		args.add(Value.toValue(hasWtc));
		//look for timeout
		Value timeout = NO_TIMEOUT;
		if (tx.hasTransactionDetails()) {
			final TransactionDetails details = tx.getOneTransactionDetails();
			if (details instanceof NativeTxDetails) {
				if (((NativeTxDetails)details).hasBlockingTime()) {
					final Long aux = ((NativeTxDetails)details).getOneBlockingTime();
					// Only positive values are written, e.g. 30000 becomes the literal "30000L".
					if (aux > 0l)
						timeout = new Value( String.format("%sL", aux) );
				}
			}
		}
		args.add(timeout);
		//build a new Begin() command
		addCommand(pStep, new ConstructorInvocation(PfTypes.BEGIN, args), pStmntCollector);
	}

}
