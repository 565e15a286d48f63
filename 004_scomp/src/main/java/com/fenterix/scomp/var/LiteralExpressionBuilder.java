/*
 * Builds runtime variables for string-format uses. A use with formatted parameters or an i18n
 * format goes through the inherited build as a LITERAL_EXPRESSION, whose arguments are the
 * format's context argument, an array of parameters and an array of format strings. Any other use
 * produces no statements and is bound to whatever the context holds for its string format, so that
 * format must already be in the context. Subclasses decide how an already-built parameter becomes
 * an argument.
 */
package com.fenterix.scomp.var;

import com.fenterix.commons.beans.HasName;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArrayInitialization;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.AnonymousPathVariable;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.DeclaredStringFormat;
import com.fenterix.var.beans.FormattedContentHolderList;
import com.fenterix.var.beans.StringFormat;
import com.fenterix.var.beans.StringFormatUse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class LiteralExpressionBuilder extends AbstractVarBuilder {


    @Override
    public List<Statement> build(final RdfBean    pArtifact,
                                 final Context pContext,
                                 final ConstantResolver pConstantResolver) throws BuildException {

        final StringFormatUse lexpr = (StringFormatUse) pArtifact;
        List<Statement> stmnts = Collections.emptyList();

        // Constant uses yield an empty list. Only a non-constant use adds a variable.
        if(mayNotBeDealtWithAsConstant(lexpr))
            stmnts = super.build(pArtifact, pContext, pConstantResolver);
        else 
            pContext.bind(lexpr, pContext.get(lexpr.getStringFormat()));

        return stmnts;
    }


    @Override
    protected Argument[] getAdditionalArgs(final ContentHolder pVariable,
                                           final Context pContext,
                                           final ConstantResolver pConstantResolver)
        throws BuildException {

		final StringFormatUse lexpr = (StringFormatUse) pVariable;

		final List<Argument> args = new ArrayList<Argument>();

		final StringFormat sf = lexpr.getStringFormat();
		// Read from the context, so the string format must have been built before this use.
		final Argument secondArg = (Argument) pContext.get(sf);

		args.add(secondArg);

		// Parameters become a Serializable array and formats a String array, in matching
		// positions.
		final FormattedParamSet fps = this.getFormattedParamSet(lexpr.getFormattedParameters(), pContext);
		args.add(new ArrayInitialization(JavaTypes.JAVA_IO_SERIALIZABLE, fps.getParams()));
		args.add(new ArrayInitialization(JavaTypes.JAVA_LANG_STRING, fps.getFormats()));

		return args.toArray(new Argument[args.size()]);
	}

	protected FormattedParamSet getFormattedParamSet(final FormattedContentHolderList fparams, final Context pContext) throws BuildException{

		// Both arrays take the list size, so an empty list gives two empty arrays.
		final Argument[] params = new Argument[fparams.size()];
		final Argument[] formats = new Argument[fparams.size()];
		for(int i=0; i < fparams.size(); i++){
			final ContentHolder paramch = fparams.get(i).getToFormat();
			// Resolution order: a holder already in the context goes through fetchParam. An
			// anonymous current-value path is read from the context under its path. Anything else
			// fails, naming the readable path or "null".
			if(pContext.contains(paramch))
                params[i] =  this.fetchParam(paramch, pContext);
			else if(paramch instanceof AnonymousPathVariable && 
			        PathBuilder.isCurrentValuePath(((AnonymousPathVariable)paramch).getPath())){
                params[i] = (Argument) pContext.get(((AnonymousPathVariable)paramch).getPath());
            } else 
                throw new BuildException("Invalid formatted content holder: " + (paramch == null ? "null" : Utils.buildReadablePath(paramch)));
            final String format = fparams.get(i).getOneFormatToApply();
            // A format "d" becomes the quoted value "%d", and ".2f" becomes "%.2f". A null or
            // empty format gives Value.NULL.
            formats[i] = format != null && !format.isEmpty() ? 
                        new Value("%" + format, ValueQuote.DEFAULT_GROOVY) : Value.NULL;
		}

		return new FormattedParamSet(params, formats);
	}

	protected abstract Argument fetchParam(ContentHolder pVariable, Context pContext)
		throws BuildException;

	/**
	 * True only for a DeclaredStringFormat whose i18n flag is present and true.
	 */
	public static boolean isI18Nized(final StringFormat pSf) {
		boolean i18nizedFormat = false;
		if(pSf instanceof DeclaredStringFormat) {
			final DeclaredStringFormat dsf = (DeclaredStringFormat) pSf;
			i18nizedFormat = dsf.hasIsI18n() && dsf.getIsI18n();
		}
		return i18nizedFormat;
	}

	@Override
	protected String fetchVarName(final RdfBean pArtifact) {
		final StringFormatUse sfu = (StringFormatUse) pArtifact;
		final StringFormat sf = sfu.getStringFormat();
		final String varName; 
		if(sf instanceof HasName)
			varName = ((HasName)sf).getOneName();
		else 
			varName = Utils.identity2name(pArtifact);
		return varName;
	}

	@Override
	protected Type getType(final ContentHolder pVariable) {
		return VarTypes.LITERAL_EXPRESSION;
	}

	@Override
	protected void buildConstraints(final ContentHolder pVariable,
	                                final Var pRtVar,
	                                final Context pContext,
	                                final List<Statement> pStmntCollector) throws BuildException {
		//TODO: su valori statici dobbiamo generare il validationconstraint
	}

	/**
	 * True when at least one formatted parameter exists or the format is i18n. Only then does the
	 * use need its own variable.
	 */
	private boolean mayNotBeDealtWithAsConstant(final StringFormatUse pLexpr) {
		return (pLexpr.hasFormattedParameters() && !pLexpr.getFormattedParameters().getElements().isEmpty()) || isI18Nized(pLexpr.getStringFormat());
	}

}
