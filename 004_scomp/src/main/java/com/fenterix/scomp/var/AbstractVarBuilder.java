/*
 * Turns a content-holder artifact into a runtime variable statement. build derives a name and a
 * type, registers the new Var in the context, and then calls the three subclass hooks in order:
 * additional constructor arguments, constraint statements, and finally collectVar with a
 * constructor invocation whose first argument is the quoted variable name. getDependencies reads
 * the datatype of literal content, or of the literal elements of a collection, and walks its base
 * chain to gather default-value and validation constraint beans. Static helpers report whether an
 * artifact is, or is associated to, a session-scoped declared variable.
 */
package com.fenterix.scomp.var;

import com.fenterix.commons.beans.HasName;
import com.fenterix.rules.ed.beans.Datatype;
import com.fenterix.rules.ed.beans.ExtendedDatatype;
import com.fenterix.scomp.Utils;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.IgnoringIfAlreadyCompiledArtifactBuilder;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.Type;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.ValueQuote;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.gen.BuildException;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.gen.Context;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.sw.elements.Element;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.var.beans.CollectionDescription;
import com.fenterix.var.beans.ContentDescription;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.EntityDescription;
import com.fenterix.var.beans.LiteralDescription;
import com.fenterix.var.beans.MapDescription;
import com.fenterix.var.beans.ModelDescription;
import com.fenterix.var.beans.ObjectDescription;
import com.fenterix.var.beans.PathVariable;
import com.fenterix.var.beans.SimpleDeclaredVariable;
import com.fenterix.var.beans.SimpleDeclaredVariableScopeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractVarBuilder extends IgnoringIfAlreadyCompiledArtifactBuilder {
	private static final Logger LOG = LoggerFactory.getLogger(AbstractVarBuilder.class);
	

	protected AbstractVarBuilder() {}

	/**
	 * An artifact the context already holds yields an empty list, so each holder produces its
	 * statements once per context. The artifact must be a ContentHolder, otherwise the cast fails.
	 */
	@Override
	public List<Statement> build(final RdfBean    pArtifact,
	                             final Context pContext,
	                             final ConstantResolver pConstantResolver) throws BuildException {
		
		// check if already processed
		if(pContext.contains(pArtifact))
			// do nothing
			return Collections.<Statement>emptyList();

		final ContentHolder holder = (ContentHolder) pArtifact;
		// getType may throw WrongResourceDefinitionException here, before anything has been put in
		// the context.
		final Var var = new Var(this.fetchVarName(holder), this.getType(holder));

		// registered before the arguments are built, so they can refer to the var
		pContext.put(holder, var);

		
		// Computed after the var is registered, so argument building can resolve this holder
		// through the context.
		final Argument[] args = this.getAdditionalArgs(holder, pContext, pConstantResolver);

		final List<Statement> collector = new ArrayList<Statement>(3);

		// Constraint statements enter the collector before collectVar runs.
		this.buildConstraints(holder, var, pContext, collector);

		// The additional arguments shift right by one behind the quoted name. For example, two
		// additional args [a, b] give [name, a, b].
		final Argument[] args2 = new Argument[1+args.length];
		args2[0] = new Value(var.getName(),ValueQuote.DEFAULT_GROOVY);
		System.arraycopy(args, 0, args2, 1, args.length);
		final ConstructorInvocation ci = new ConstructorInvocation();
		ci.setArgs(args2);
		ci.setType(var.getType());

		collectVar(pArtifact, var, ci, collector);

		return collector;

	}
	
    @Override
    public Set<? extends RdfBean> getDependencies(final RdfBean    pArtifact) {
    	
    	// Starts as the immutable empty set, which is returned unless a datatype is found.
    	Set<RdfBean> deps = Collections.emptySet();
    	
    	// get datatype
    	Datatype dt = null;
		
        ContentHolder ch = (ContentHolder) pArtifact;
		final ContentDescription contentDesc = ch.getOneContent();
		// Only literal content, or a collection whose content is literal, carries a datatype. Null
		// or other content leaves dt null and yields no dependencies.
		if(contentDesc instanceof LiteralDescription){
			dt = ((LiteralDescription) contentDesc).getOneDatatype();
		} else if(contentDesc instanceof CollectionDescription){
			CollectionDescription coldesc = (CollectionDescription) contentDesc;
			if(coldesc.getOneContent() instanceof LiteralDescription){
				dt = ((LiteralDescription) coldesc.getOneContent()).getOneDatatype();
			}
		}
		
		if(dt != null){
			deps = new HashSet<RdfBean>();
			this.collectConstraints(dt, deps);
		}
    	
		
	    return deps;
	    
    }
    
    /**
     * Collects validation constraints and default constraints of all nodes along the base chain of the given datatype in pCollector
     * 
	 * @param pDatatype the datatype struct to look into   
     * @param pCollector the collection of dependency items
     */
    private void collectConstraints(final Datatype pDatatype,
    						  		final Collection<RdfBean> pCollector){

    	// Non-extended datatypes add nothing and end the recursion. Broken references are logged
    	// and skipped, not thrown, so the walk keeps whatever was collected so far.
    	if(pDatatype instanceof ExtendedDatatype){
    		ExtendedDatatype edt = (ExtendedDatatype) pDatatype;
    		if(edt.hasDefaultValueConstraint()){
    			if(edt.isDefaultValueConstraintValid()){
    				pCollector.add(edt.getOneDefaultValueConstraint());
    			} else {
    				LOG.warn("Broken reference: default value constraint {} in extended datatype {}", edt.getOneDefaultValueConstraint().getIdentity(), edt.getIdentity());
    			}
    		}
    		if(edt.hasValidationConstraint()){
    			if(edt.isValidationConstraintValid()){
    				pCollector.addAll(edt.getValidationConstraint());
    			} else {
    				LOG.warn("Broken reference: validation constraint {} in extended datatype {}", edt.getOneValidationConstraint().getIdentity(), edt.getIdentity());
    			}
    		}
    		// Recursion continues only through a valid base. A missing base only logs a warning.
    		if(edt.hasBase()){
    			if(edt.isBaseValid()){
    				this.collectConstraints(edt.getBase(), pCollector);    				
    			} else {
    				LOG.warn("Broken reference: base datatype {} in extended datatype {}", edt.getBase().getIdentity(), edt.getIdentity());
    			}
    		} else {
    			LOG.warn("Extended datatype {} displays no base type", edt.getIdentity());
    		}
    	}
	   
	   
   }
	
	
	protected String fetchVarName(final RdfBean pArtifact) {
		// A HasName artifact uses its declared name. Otherwise the name is derived from the
		// artifact's identity.
		return pArtifact instanceof HasName ? ((HasName) pArtifact).getOneName() : Utils.identity2name(pArtifact);
	}
	
	protected Type getType(final ContentHolder pVariable) throws WrongResourceDefinitionException {
		
		// A PathVariable counts as derived, which selects the DERIVED_* types below.
		final boolean derived = pVariable instanceof PathVariable;
		Type type;
		final ContentDescription cd = pVariable.getOneContent();
		
		// A path variable must describe its content. A non-path holder with null content falls
		// through to JAVA_VAR.
		if(derived && cd == null) {
			throw new WrongResourceDefinitionException("Content description missing in anonymous path variable", 
					pVariable.getIdentity(), new Element[0]);
		}
		
		// The first matching description type decides the type. Model and object descriptions map
		// the same way whether derived or not.
		if(cd instanceof EntityDescription) {
			type = derived ? VarTypes.DERIVED_REF : VarTypes.STANDALONE_REFERENCE;  
		} else if(cd instanceof LiteralDescription) {
			type = derived ? VarTypes.DERIVED_LITERAL : VarTypes.STANDALONE_LITERAL;
		} else if(cd instanceof ModelDescription) {
			type = VarTypes.CONTAINER;
		} else if(cd instanceof ObjectDescription) {
			type = VarTypes.JAVA_VAR;
		} else if(cd instanceof CollectionDescription) {
			if(derived)
				type = VarTypes.DERIVED_COLLECTION;
			else {
				final CollectionDescription colDesc = (CollectionDescription) cd;
				// A standalone collection is typed by its element description: literal elements
				// get their own collection type.
				type = colDesc.getOneContent() instanceof LiteralDescription ? VarTypes.STANDALONE_LITERAL_COLLECTION : VarTypes.STANDALONE_COLLECTION;
			}
		} else if(cd instanceof MapDescription) {
			type = VarTypes.MAP_VAR;
		} else {
			type = VarTypes.JAVA_VAR;
		}

		return type;
		
	}

	

	/**
	 * Supplies the constructor arguments that follow the variable name. It is called after the var
	 * is registered in the context.
	 */
	protected abstract Argument[] getAdditionalArgs(ContentHolder pVariable,
	                                                Context pContext,
	                                                ConstantResolver pConstantResolver) throws BuildException;

	/**
	 * Appends any statements that constrain pRtVar to the collector.
	 */
	protected abstract void buildConstraints(ContentHolder pVariable,
	                                         Var pRtVar,
	                                         Context pContext,
	                                         List<Statement> pStmntCollector) throws BuildException;

	/**
	 * Turns the var and its constructor invocation into statements in pCollector. The subclass
	 * decides their form and position.
	 */
	protected abstract void collectVar(RdfBean pArtifact,
	                                   Var pRtVar,
	                                   ConstructorInvocation pCi,
	                                   List<Statement> pCollector);
	
	/**
	 * True only for a SimpleDeclaredVariable with an explicit SESSION scope. A null artifact fails
	 * the instanceof and gives false.
	 */
	public static boolean isSessionVar(final RdfBean pArtifact){
		return pArtifact instanceof SimpleDeclaredVariable && ((SimpleDeclaredVariable) pArtifact).hasScope() && ((SimpleDeclaredVariable) pArtifact).getOneScope() == SimpleDeclaredVariableScopeEnum.SESSION;
	}

	/**
	 * A path variable also counts when the variable it is associated to is session scoped. This
	 * check goes only one level up.
	 */
	public static boolean dependsOnSessionVar(final RdfBean pArtifact){
		boolean ret = isSessionVar(pArtifact);
		if(!ret && pArtifact instanceof PathVariable){
			ret = isSessionVar(((PathVariable)pArtifact).getAssociatedTo());
		}
		return ret;
	}
	
	/**
	 * Returns its argument so it can be used inline.
	 */
	protected static <T> T checkNonNull(final T t) {
		if(t == null) throw new IllegalArgumentException("Null not allowed");
		return t;
	}
	
}
