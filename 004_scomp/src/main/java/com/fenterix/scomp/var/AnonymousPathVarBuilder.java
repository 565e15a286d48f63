/*
 * Builds runtime variables for path variables that have no name, choosing the handling by path
 * kind. A current-value path either leaves only a format argument in the context, when nothing
 * refers to the variable, or becomes a cursor or, under a Command, a command parameter. Cursors
 * and command parameters share a reference stored in the context under a key derived from the
 * referrer's top-level owner. Any other path is keyed by its constructor arguments: the first
 * variable with those arguments creates and collects the Var, and later ones are bound to it.
 * Static model searches find the referrer through parameter properties or list membership, then
 * climb to the owning Component.
 */
package com.fenterix.scomp.var;

import com.fenterix.pfui.beans.ui.Component;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.MethodInvocation;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.CompoundKey;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.sw.Model;
import com.fenterix.sw.elements.ContainerType;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.elements.MutablePattern;
import com.fenterix.sw.elements.TriplePos;
import com.fenterix.sw.elements.URIRef;
import com.fenterix.sw.epatterns.ContainerByContent;
import com.fenterix.sw.epatterns.ContainerByContentType;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.sw.tools.r2b.RdfBeanSpace;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.LiteralDescription;
import com.fenterix.var.beans.PathVariable;
import com.fenterix.var.beans.helper.R2bHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Used to build a path variables that has no name (to be used just in scope of the current page (or rendering task)).
 * Path variables built with the same arguments share a single variable.
 * 
 */
public abstract class AnonymousPathVarBuilder extends SimpleVarBuilder {

	/**
	 * Properties whose object is the variable itself. They are tried in this order, and the first
	 * subject found is the referrer.
	 */
	private static URIRef[] PARAMETER_PROPERTIES = new URIRef[]{
		R2bHelper.P_VAR_USING,
		R2bHelper.P_VAR_USING_AS_LOWER,
		R2bHelper.P_VAR_USING_AS_POS,
		R2bHelper.P_VAR_USING_AS_UPPER,
		R2bHelper.P_VAR_ON_CONTENT_HOLDER,
	};

	/**
	 * Properties whose object is a list containing the variable, used when no parameter property
	 * refers to it.
	 */
	private static URIRef[] LIST_PROPERTIES = new URIRef[]{
		R2bHelper.P_VAR_PARAMETERS,
		R2bHelper.P_VAR_FORMATTED_PARAMETERS,
		com.fenterix.pfui.beans.helper.R2bHelper.P_UI_COMMANDS_TO_EXECUTE,
	};

	/**
	 * Replaces the inherited sequence. The additional arguments come first because they feed the
	 * cursor, the command parameter and the sharing key.
	 */
	@Override
    public List<Statement> build(final RdfBean    pArtifact,
                                 final Context pContext,
                                 final ConstantResolver pConstantResolver) throws BuildException {

		final PathVariable pathVar = (PathVariable) pArtifact;

		final Argument[] args = this.getAdditionalArgs(pathVar, pContext, pConstantResolver);

		final List<Statement> stmnts = new ArrayList<Statement>(3);

		// Current-value paths are never shared through the argument key.
		if(PathBuilder.isCurrentValuePath(pathVar.getPath())) {
			// not referred by anything: just store its format (if any) in context; otherwise build a cursor
			final RdfBean referredBy = AnonymousPathVarBuilder.getReferredBy(pathVar);
			if(referredBy == null) {
				final Argument format = this.getFormatIfAny(pathVar);
				if(format != null) {
					// Stored under the identity-derived name plus "Format". For example, a
					// variable named "x" stores its format under "xFormat".
					pContext.put(Utils.identity2name(pathVar) + "Format", format);
				}
			} else {
				this.buildCursor(pathVar, args, referredBy, pContext, stmnts);
			}
		} else{
			
			 
			// A context entry under this key means an earlier path variable with these arguments
			// already produced the var.
			final CompoundKey anonPathVarKey = new CompoundKey((Serializable[]) (Object[]) args);
            if(pContext.contains(anonPathVarKey)) {
                // variable already added for the use, bind it
                pContext.bind(pathVar, pContext.get(anonPathVarKey));
            } else {
    			final Var var = new Var(Utils.identity2name(pathVar), this.getType(pathVar));
    			// Registered under the key, not the path variable, so later variables with the
    			// same arguments find it before this one is bound.
    			pContext.put(anonPathVarKey, var);
    
    			this.buildConstraints(pathVar, var, pContext, stmnts);
    
    			// Same layout as the inherited build: the quoted name, then the additional
    			// arguments.
    			final Argument[] args2 = new Argument[1+args.length];
    			args2[0] = new Value(var.getName(),ValueQuote.DEFAULT_GROOVY);
    			System.arraycopy(args, 0, args2, 1, args.length);
    			final ConstructorInvocation ci = new ConstructorInvocation();
    			ci.setArgs(args2);
    			ci.setType(var.getType());
    
    			this.collectVar(pathVar, var, ci, stmnts);
    
    			// bind the anonymous variable to path so that all places where the variable is referred 
    			// will retrieve the same variable instance
    			pContext.bind(pathVar, var);
            }
		}

		return stmnts;
	}

	private void buildCursor(final PathVariable pPathVar, 
	                         Argument[] pAdditionalArgs, 
	                         final RdfBean pReferredBy, 
	                         final Context pContext, 
	                         final List<Statement> pCollector) throws BuildException {
		
	    // Derived from the top-level owner, so anonymous variables under the same Component share
	    // one cursor reference.
	    final String cursorRefKey = VarTypes.buildCursorRef(AnonymousPathVarBuilder.getTopLevelOwner(pReferredBy)); 
	    final boolean alreadyExistingCursorRef = pContext.contains(cursorRefKey);
		// A Command referrer gets a command parameter instead of a cursor.
		if(pReferredBy instanceof Command) {	                
    		this.cursorAsUiCommandParam(pPathVar, pAdditionalArgs, pReferredBy, cursorRefKey, alreadyExistingCursorRef, pContext, pCollector);
		} else {
		    
            // The variable is always named "cursor".
            Var cursor = new Var("cursor", VarTypes.CURSOR);
            pContext.put(pPathVar, cursor);
            // The first cursor under an owner takes only the additional arguments and stores its
            // own getReference call for later ones. Each later cursor receives that stored
            // argument as its first constructor argument.
            if(alreadyExistingCursorRef){
                Argument[] aux = new Argument[pAdditionalArgs.length+1];
                aux[0] = (Argument) pContext.get(cursorRefKey);
                System.arraycopy(pAdditionalArgs, 0, aux, 1, pAdditionalArgs.length);
                pAdditionalArgs = aux;
            } else {
                pContext.put(cursorRefKey, new MethodInvocation(cursor, "getReference", new Argument[0]));
            }
            this.collectVar(pPathVar, cursor, new ConstructorInvocation(cursor.getType(), pAdditionalArgs), pCollector);
		}
	}

	private void cursorAsUiCommandParam(final PathVariable pPathVar, 
	                                    final Argument[] pAdditionalArgs, 
	                                    final RdfBean pReferredBy, 
	                                    final String pCursorRefKey,
	                                    final boolean pAlreadyExistingCursorRef,
	                                    final Context pContext,
	                                    final List<Statement> pCollector) throws BuildException  {

		// The variable is always named "commandParam", typed from the path variable's content.
		final Var commandParam = new Var("commandParam", this.getType(pPathVar));
		pContext.put(pPathVar, commandParam);
		
		final Argument relativePathSource;
		// Without an existing reference, a new reference Var is named after the referrer plus
		// "Ref".
		if(pAlreadyExistingCursorRef)
		    relativePathSource = (Argument) pContext.get(pCursorRefKey);
		else 
		    relativePathSource = new Var(Utils.identity2name(pReferredBy)+"Ref", VarTypes.STANDALONE_REFERENCE);
		
		
		// constructor invocation
		final List<Argument> commandParamConstructorArgs = new ArrayList<Argument>(3);
		commandParamConstructorArgs.add(new Value(commandParam.getName(), ValueQuote.DEFAULT_GROOVY));
		// Uses the first two additional arguments, so getAdditionalArgs must return at least two
		// here.
		commandParamConstructorArgs.add(pAdditionalArgs[0]);
		// The property path is resolved from the shared reference, or the new one, using the
		// second additional argument.
		commandParamConstructorArgs.add(new ConstructorInvocation(VarTypes.PROPERTY_PATH, new Argument[]{relativePathSource, pAdditionalArgs[1]}));
		// Literal content adds its XSD constant as a fourth constructor argument.
		if(pPathVar.getOneContent() instanceof LiteralDescription)
			commandParamConstructorArgs.add(Utils.getXsdConstant((LiteralDescription) pPathVar.getOneContent()));

		this.collectVar(pPathVar, commandParam, new ConstructorInvocation(commandParam.getType(), commandParamConstructorArgs), pCollector);
		
		// Only the first command parameter under an owner declares the reference and publishes it.
		if(!pAlreadyExistingCursorRef) {
    		// declare the reference variable before the other statements
            final Var ref = (Var) relativePathSource; 
    		// Inserted at index zero so the declaration precedes every statement already
    		// collected, including the command parameter's own.
    		pCollector.add(0, new VarDeclaration(ref, new ConstructorInvocation(ref.getType(), 
    		        new Argument[]{new Value(ref.getName(), ValueQuote.DEFAULT_GROOVY)})));
    		
    		// put in context
    		pContext.put(pCursorRefKey, new MethodInvocation(
    				new MethodInvocation(new MethodInvocation(commandParam, "getRefProvider", new Argument[0]), "getPath", new Argument[0]) , 
    				"getVar", new Argument[0]));
		}
	}

	/**
	 * Parameter properties are searched first, then list membership. Returns null when neither
	 * finds a subject.
	 */
	public static RdfBean getReferredBy(final RdfBean pVar) {
		final RdfBeanSpace space = pVar.getSpace();
		final Model m = space.getModel();

		Element ret = AnonymousPathVarBuilder.searchByParamProperties(pVar, m);

		if(ret == null) {
			ret = AnonymousPathVarBuilder.searchInListContent(pVar.getIdentity(), m);
		}
		return ret == null ? null : space.get(ret);
	}
	
	/**
	 * Climbs from subject to subject: first any triple whose object is the current bean, then list
	 * membership. It stops at a Component or when no referrer is found, so the result is not
	 * always a Component.
	 */
	public static RdfBean getTopLevelOwner(final RdfBean pCursorOwner) {
	    final RdfBeanSpace space = pCursorOwner.getSpace();
        final Model m = space.getModel();
		RdfBean last = pCursorOwner;
	    Element aux = null;
	    while(!(last instanceof Component)) {
    	    aux = m.findOne(TriplePos.SUBJECT, MutablePattern.newO(last.getIdentity()));
    	    if(aux == null) 
                aux = AnonymousPathVarBuilder.searchInListContent(last.getIdentity(), m);
            if(aux == null)
                break;
            last = space.get(aux);
	    }
	    return last;
	}

	private static Element searchInListContent(final Element pBeanRef, final Model pM) {

		Element ret = null;
		//find lists where pBeanRef appears
		final Set<Element> appearsIn = pM.find(new ContainerByContent(ContainerType.LIST, Collections.singleton(pBeanRef), ContainerByContentType.ALL, false));
		for(final Element e : appearsIn) {

			for (final URIRef listProperty: LIST_PROPERTIES) {
				ret = pM.findOne(TriplePos.SUBJECT, MutablePattern.newPO(listProperty, e));
				if(ret != null)
					break;
			}
			if(ret != null)
				break;
		}
		return ret;
	}

	private static Element searchByParamProperties(final RdfBean pVar, final Model pM) {

		Element ret = null;
		// The first property with a matching subject wins, in array order.
		for (final URIRef p: PARAMETER_PROPERTIES) {
			ret = pM.findOne(TriplePos.SUBJECT, MutablePattern.newPO(p, pVar.getIdentity()));
			if(ret != null)
				break;
		}

		return ret;
	}

}
