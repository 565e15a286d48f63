/*
 * Generates a PL_SQL command with its procedure name, an optional legacy id and an array of stored
 * procedure parameters. Each declared parameter becomes a constructor call built from its context
 * variable, an optional query URI and its direction. For function calls, the capture variable is
 * added as an OUT parameter at the front of the array. Procedure calls and function calls share
 * one command type and differ only by the boolean passed to the constructor.
 */
package com.fenterix.scomp.pf.v5.command.persistence;

import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.SwTypes;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.pf.v5.PfTypes;
import com.fenterix.scomp.pf.v5.command.AbstractCommandBuilder;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ModelDescription;
import com.fenterix.var.beans.ParameterVisibilityEnum;
import com.fenterix.var.beans.command.PlSqlCall;
import com.fenterix.var.beans.command.PlSqlCallParameter;
import com.fenterix.var.beans.command.PlSqlCallParameterList;
import com.fenterix.var.beans.command.PlSqlFunctionCall;
import com.fenterix.var.beans.command.PlSqlProcedureCall;

import java.util.ArrayList;
import java.util.List;

public class PlSqlCommandBuilder extends AbstractCommandBuilder {

	@Override
	protected List<Statement> _build(
			final RdfBean pArtifact, 
			final Context pContext, 
			final ConstantResolver pConstantResolver) 
		throws BuildException {
		
		final PlSqlCall cmd = (PlSqlCall) pArtifact;
		final Var commandAsVar = commandAsVar(cmd, pContext);
		final List<Statement> stmnts = new ArrayList<>(3);
		
		// Passes true for procedure calls and false for any other PlSqlCall, such as a function
		// call.
		stmnts.add(new VarDeclaration(commandAsVar, new ConstructorInvocation(PfTypes.PL_SQL, Value.toValue(cmd instanceof PlSqlProcedureCall))));
		stmnts.add(buildMapping(commandAsVar, "procedureName", new Value(cmd.getPlSqlName(), ValueQuote.DEFAULT_GROOVY)));
		if(cmd.hasLegacyId()) {
			stmnts.add(buildMapping(commandAsVar, "legacyId", new Value(cmd.getOneLegacyId(), ValueQuote.DEFAULT_GROOVY)));
		}
		
		final List<Argument> rtParams = new ArrayList<>();
		final PlSqlCallParameterList modelParams = cmd.getParameters();
		// A null or empty parameter list adds nothing here.
		if(modelParams != null && modelParams.size() > 0) {
			for(final PlSqlCallParameter param : modelParams.getElements()) {

				final ContentHolder paramVar = param.getVariable();
				// The arguments are the variable's context value, a query URI when its content is
				// a model description (otherwise null), and the direction mapped from its
				// visibility.
				rtParams.add(new ConstructorInvocation(PfTypes.STORED_PROCEDURE_PARAMETER, 
						pContext.get(paramVar), getCsqlParamIfAny(paramVar.getOneContent()), visibility2sppType(param.getParamVisibility())));
			}
		}

		// Inserted at index 0 after the loop, so declared parameters a and b give the order
		// result, a, b.
		if(cmd instanceof PlSqlFunctionCall) { // pass in output parameter
			final ContentHolder captureInto = ((PlSqlFunctionCall)cmd).getOneCaptureInto();
			rtParams.add(0, new ConstructorInvocation(PfTypes.STORED_PROCEDURE_PARAMETER, 
					pContext.get(captureInto), getCsqlParamIfAny(captureInto.getOneContent()), PfTypes.PERSISTENCE_PARAMETER_TYPE_OUT));
		}
		
		// Always emitted, even as an empty array when there are no parameters and the call is not
		// a function call.
		stmnts.add(buildMapping(commandAsVar, "params", new ArrayInitialization(PfTypes.STORED_PROCEDURE_PARAMETER, rtParams)));
		
		return stmnts;
	}
	
	/**
	 * Maps each of the three known visibilities to its parameter-direction constant. Any other
	 * enum value throws a BuildException.
	 */
	private Argument visibility2sppType(final ParameterVisibilityEnum pParamVisibility) throws BuildException {
		final Argument visibility;
		
		switch (pParamVisibility) {
		case INPUT:
			visibility = PfTypes.PERSISTENCE_PARAMETER_TYPE_IN;
			break;
		case INPUT_OUTPUT:
			visibility = PfTypes.PERSISTENCE_PARAMETER_TYPE_IN_OUT;
			break;
		case OUTPUT:
			visibility = PfTypes.PERSISTENCE_PARAMETER_TYPE_OUT;
			break;
		default:
			throw new BuildException("Invalid stored proc parameter visibility:"+pParamVisibility);
		}
		
		return visibility;
	}
	
	private Argument getCsqlParamIfAny(final ContentDescription pParamVarContent) {
		// instanceof is false for null, so content that is missing or not a model description
		// yields Value.NULL.
		return pParamVarContent instanceof ModelDescription 
				? SwTypes.uriRef(((ModelDescription)pParamVarContent).getOneQuery().getIdentity().asURIRef()) : Value.NULL;
	}

	@Override
	protected Type getCommandType(RdfBean pCommand) {
		return PfTypes.PL_SQL;
	}
}
