/*
 * Turns a process model held as RDF into a Groovy script that declares and initializes the
 * process's fields, and into a companion update script. The constructor registers, on one shared
 * code builder, a builder for each RDF class of variable, function, condition and BPM element.
 * execute finds the executable process diagram and collects the spaces of the sub-processes and
 * called elements reachable from it. It has the code builder turn each space into statements, then
 * wraps those statements and renders them through a Velocity template into a PSM. The builder
 * context and the update script are stored in the caller's context, keyed by the process's local
 * name.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

import com.fenterix.bpm.beans.CallActivity;
import com.fenterix.bpm.beans.CallableElement;
import com.fenterix.bpm.beans.ProcessDiagram;
import com.fenterix.bpm.beans.SubProcess;
import com.fenterix.clerk.commons.Util;
import com.fenterix.clerk.conf.Project;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.pfui.beans.helper.R2bHelper;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.scomp.VarTypes;
import com.fenterix.scomp.basics.DefaultValueConstraintBuilder;
import com.fenterix.scomp.basics.IndividualReferenceBuilder;
import com.fenterix.scomp.basics.LengthConstraintBuilder;
import com.fenterix.scomp.basics.StringFormatBuilder;
import com.fenterix.scomp.code.Annotation;
import com.fenterix.scomp.code.Argument;
import com.fenterix.scomp.code.ArgumentType;
import com.fenterix.scomp.code.BasicCodeBuilder;
import com.fenterix.scomp.code.CodeBuilder;
import com.fenterix.scomp.code.ConstructorInvocation;
import com.fenterix.scomp.code.JavaCamelNotation;
import com.fenterix.scomp.code.JavaTypes;
import com.fenterix.scomp.code.MethodInvocationTargetType;
import com.fenterix.scomp.code.PackageDeclaration;
import com.fenterix.scomp.code.ReturnStatement;
import com.fenterix.scomp.code.Statement;
import com.fenterix.scomp.code.StatementType;
import com.fenterix.scomp.code.StaticMember;
import com.fenterix.scomp.code.Value;
import com.fenterix.scomp.code.Var;
import com.fenterix.scomp.code.VarDeclaration;
import com.fenterix.scomp.condition.ScriptConditionBuilder;
import com.fenterix.scomp.function.SizeBuilder;
import com.fenterix.scomp.function.col.GetByElementsBuilder;
import com.fenterix.scomp.function.col.GetByPosBuilder;
import com.fenterix.scomp.function.col.GetByRangeBuilder;
import com.fenterix.scomp.function.col.GetFirstBuilder;
import com.fenterix.scomp.function.col.GetLastBuilder;
import com.fenterix.scomp.function.col.NumberSetOperationBuilder;
import com.fenterix.scomp.function.map.KeySetBuilder;
import com.fenterix.scomp.function.map.ValueSetBuilder;
import com.fenterix.scomp.function.str.ChangeCaseBuilder;
import com.fenterix.scomp.function.str.LengthBuilder;
import com.fenterix.scomp.gen.ConstantResolver;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.VelocityBasedTransformer;
import com.fenterix.scomp.var.PathBuilder;
import com.fenterix.sw.elements.URIRef;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.velocity.VelocityContext;

/**
 * an instance of this class receives a process definition expressed in terms of
 * the BPM model and shall produce a script that initializes all fields
 * declared.
 */

public class InitializationScriptGenerator extends VelocityBasedTransformer{
	/**
	 * The only format this transformer accepts; getSupportedTypes and supports both read it.
	 */
	public static final Set<String> SUPPORTED_TYPES =
			Collections.singleton( FormatEnum.BPMN_WF.toString() );

	/**
	 * Shared by the constructor, which registers every builder, and by execute, which sets a new
	 * context and adds the caller's constant resolver before building.
	 */
	private CodeBuilder _codeBuilder = new BasicCodeBuilder();

	/**
	 * Each register call maps one builder to the RDF classes listed after it, so adding a
	 * construct means adding a builder and its class identifiers here.
	 */
	public InitializationScriptGenerator() throws Exception
	{	
		StringFormatBuilder stringFormatBuilder = new StringFormatBuilder();
		LengthBuilder lengthBuilder = new LengthBuilder();
		ChangeCaseBuilder changeCaseBuilder = new ChangeCaseBuilder();
		SizeBuilder sizeBuilder = new SizeBuilder();
		GetByElementsBuilder getByElementsBuilder = new GetByElementsBuilder();
		GetByPosBuilder getByPosBuilder = new GetByPosBuilder();
		GetByRangeBuilder getByRangeBuilder = new GetByRangeBuilder();
		GetFirstBuilder getFirstBuilder = new GetFirstBuilder();
		GetLastBuilder getLastBuilder = new GetLastBuilder();
		KeySetBuilder keySetBuilder = new KeySetBuilder();
		ValueSetBuilder valueSetBuilder = new ValueSetBuilder();
		NumberSetOperationBuilder numberSetOperationBuilder = new NumberSetOperationBuilder();
		DefaultValueConstraintBuilder defaultValueConstraintBuilder = new DefaultValueConstraintBuilder();
		LengthConstraintBuilder lengthConstraintBuilder = new LengthConstraintBuilder();
		IndividualReferenceBuilder individualReferenceBuilder = new IndividualReferenceBuilder();
		PathBuilder pathBuilder = new PathBuilder();


		// Constant values, whether declared or anonymous, go through the BPMN-specific builder
		// rather than a generic one.
		_codeBuilder.register(
				new BpmnConstantValueBuilder(),
				R2bHelper.C_VAR_DECLARED_CONSTANT_VALUE,
				com.fenterix.var.beans.helper.R2bHelper.C_VAR_ANONYMOUS_CONSTANT_VALUE );

		_codeBuilder.register(
				stringFormatBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_VAR_DECLARED_STRING_FORMAT,
				com.fenterix.var.beans.helper.R2bHelper.C_VAR_ANONYMOUS_STRING_FORMAT );

		_codeBuilder.register(
				lengthBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_LENGHT );

		_codeBuilder.register(
				new BpmnConcatBuilder(),
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_CONCAT );

		_codeBuilder.register(
				changeCaseBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_TO_LOWERCASE,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_TO_UPPERCASE );

		_codeBuilder.register(
				sizeBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_SIZE );

		_codeBuilder.register(
				new BpmnGetByElementBuilder(),
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_ELEMENT );

		_codeBuilder.register(
				getByElementsBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_ELEMENTS );

		_codeBuilder.register(
				getByPosBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_POS );

		_codeBuilder.register(
				getByRangeBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_BY_RANGE );

		_codeBuilder.register(getFirstBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_FIRST,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_ONE );

		_codeBuilder.register(getLastBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET_LAST );

		_codeBuilder.register(
				new BpmnGetByKeyBuilder(),
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_GET );

		_codeBuilder.register(
				keySetBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_KEY_SET );

		_codeBuilder.register(
				valueSetBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_VALUE_SET );

		_codeBuilder.register(
				numberSetOperationBuilder,
				com.fenterix.var.beans.helper.R2bHelper.C_FUNCTION_APPLY_OPERATION );

		_codeBuilder.register(
				defaultValueConstraintBuilder,
				R2bHelper.C_ED_DEFAULT_VALUE_CONSTRAINT );

		_codeBuilder.register(
				lengthConstraintBuilder,
				R2bHelper.C_ED_MAX_LENGTH,
				R2bHelper.C_ED_MIN_LENGTH );

		_codeBuilder.register(
				individualReferenceBuilder,
				R2bHelper.C_VAR_INDIVIDUAL_REFERENCE
				);

		_codeBuilder.register(
				pathBuilder,
				R2bHelper.C_VAR_PATH,
				R2bHelper.C_VAR_DECLARED_PATH
				);

		// Simple declared variables and assigned declared path variables share one builder.
		_codeBuilder.register(
				new BpmSimpleVarBuilder(),
				R2bHelper.C_VAR_SIMPLE_DECLARED_VARIABLE,
				R2bHelper.C_VAR_ASSIGNED_DECLARED_PATH_VARIABLE);

		_codeBuilder.register(
				new BpmAnonPathVarBuilder(),
				R2bHelper.C_VAR_ANONYMOUS_PATH_VARIABLE);

		_codeBuilder.register(
				new BpmLiteralExprBuilder(),
				R2bHelper.C_VAR_STRING_FORMAT_USE );

		_codeBuilder.register(
				new ScriptConditionBuilder(),
				R2bHelper.C_VAR_SCRIPT_CONDITION );

		_codeBuilder.register(
				new BpmnScriptFunctionBuilder(),
				com.fenterix.var.beans.helper.R2bHelper.C_VAR_SCRIPT_FUNCTION );

		_codeBuilder.register(
				new BpmEqualsBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_EQUALS );

		_codeBuilder.register(
				new BpmIsFalseBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_FALSE );

		_codeBuilder.register(
				new BpmIsTrueBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_TRUE );

		_codeBuilder.register(
				new BpmIsNullBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NULL );

		_codeBuilder.register(
				new BpmIsEmptyBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_EMPTY );

		_codeBuilder.register(
				new BpmIsNotNullBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_NOT_NULL );

		_codeBuilder.register(
				new BpmIsFutureBuilder(),
				com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_FUTURE );

		_codeBuilder.register(
				new BpmIsPastBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_IS_PAST );

		// Negation, conjunction and disjunction share one boolean-expression builder.
		_codeBuilder.register(
				new BpmBooleanExpressionBuilder(),
				com.fenterix.var.beans.helper.R2bHelper.C_VAR_NOT,
				com.fenterix.var.beans.helper.R2bHelper.C_VAR_AND,
				com.fenterix.var.beans.helper.R2bHelper.C_VAR_OR );

		_codeBuilder.register(
				new BpmRangeBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_RANGE );

		_codeBuilder.register(
				new BpmRegexpConditionBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_REGEXP );

		_codeBuilder.register(
				new BpmComparisonBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_COMPARE );

		_codeBuilder.register(
				new BpmStringComparisonBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_STRING_COMPARE );

		// Sequence flows and conditional event definitions both get expression conditions.
		_codeBuilder.register(
				new ExpressionConditionBuilder(),
				com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_SEQUENCE_FLOW,
				com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_CONDITIONAL_EVENT_DEFINITION );

      	_codeBuilder.register(
				new FormalConditionBuilder(),
				com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_RECEIVE_EMAIL_DETAILS );

		// Ad-hoc sub-processes and multi-instance loops share the completion-condition builder.
		_codeBuilder.register(
				new CompletionConditionBuilder(),
				com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_AD_HOC_SUB_PROCESS,
                com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_MULTI_INSTANCE_LOOP_CHARACTERISTICS );

		_codeBuilder.register(
				new XsdClassBuilder(),
                com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_TUXEDO_CALL_DETAILS );

		// The CSV helpers are keyed by class identifiers from the batch helper rather than the
		// variable helper.
		_codeBuilder.register(
				new GetCsvColumnByIndexBuilder(),
                com.fenterix.batch.beans.helper.R2bHelper.C_BATCH_GET_CSV_COLUMN_BY_INDEX );

		_codeBuilder.register(
				new GetCsvColumnByHeaderBuilder(),
                com.fenterix.batch.beans.helper.R2bHelper.C_BATCH_GET_CSV_COLUMN_BY_HEADER );

		_codeBuilder.register(
				new CsvHasNextBuilder(),
                com.fenterix.batch.beans.helper.R2bHelper.C_BATCH_HAS_NEXT );

		_codeBuilder.register(
				new BpmFileExistsBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_FILE_EXISTS );

		_codeBuilder.register(
				new BpmFileContainsTextBuilder(),
                com.fenterix.var.beans.helper.R2bHelper.C_COND_FILE_CONTAINS_TEXT );
	}

	public boolean abortUponFailure()
	{
		return false;
	}

	@Override
	protected void doInitialization() throws Exception
	{
		// Loads the Groovy macro library used by code.vm and raises Velocity's macro nesting limit
		// to 200, so deeply nested statement trees can still render.
		initVE(
				Collections.singletonMap("velocimacro.max.depth", 200),
				"com/fenterix/scomp/code/groovy/macros.vm" );
	}

	/**
	 * Returns an empty map when building yields no statements, otherwise one PSM mapped to
	 * Scope.FINAL. The caller's context must supply a CONSTANT_RESOLVER entry and a project entry.
	 */
	public Map<Model, Scope> execute(Pim pim,Context pCtx) throws Exception{

		Map<Model, Scope> result = Collections.emptyMap();

		// The cast happens outside the try, so a pim that is not an RdfPim fails with
		// ClassCastException instead of a wrapped TransformationException.
		RdfDocument space = ((RdfPim) pim).getContentAsRdf();
		ProcessDiagram executableProcess = null;

		//find the executable process 
		Set<ProcessDiagram> pds = space.getBeansByStrictType( com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_PROCESS_DIAGRAM );	
		// Only diagrams typed exactly as a process diagram are considered, and the first whose
		// executable flag is present and true wins; with several such diagrams, the set's
		// iteration order decides.
		Iterator<ProcessDiagram> it = pds.iterator();
		while(it.hasNext()) {
			ProcessDiagram pd = it.next(); 
			if( pd.hasExecutable() && pd.getExecutable() ){
				executableProcess = pd;
				break;
			}
		}
		if(executableProcess == null)
			throw new TransformationException(
					String.format(
							"No executable process found within %s/%s",
							pim.getName(),
							pim.getId() ) );


		// Also outside the try; the fresh set serves as the visited set for the recursive walk.
		Set<RdfDocument> subSpaces = getSubProcessSpaces(space, new HashSet<RdfDocument>());
		try {
			String name = pim.getName() + " initialization script";
			// If the diagram's URI local name is Order, id becomes OrderInitializationScript,
			// which is used as the PSM id, as the debug marker text and as the context key for the
			// builder context.
			String id = executableProcess.getIdentity().asURIRef().getLocalName() + "InitializationScript";
			// A new builder context is made for each call, so the only names and artifacts it
			// inherits are those fetched from GVARS.
			com.fenterix.scomp.gen.Context icbCtx = initializeContext(pCtx);
			_codeBuilder.setContext(icbCtx);
			_codeBuilder.register((ConstantResolver) pCtx.getEntry("CONSTANT_RESOLVER"));
			// The main space is built first and each sub-space after it, so the main process's
			// statements come first. The cast assumes build returns a mutable list, since later
			// steps insert and append to it.
			List<Statement> stmnts = (List<Statement>) _codeBuilder.build(space);
			for (RdfDocument subS : subSpaces) {
				stmnts.addAll((Collection) _codeBuilder.build(subS));
			}
			// With no statements, nothing is rendered, neither the update script nor the builder
			// context is stored, and the empty map is returned.
			if(!stmnts.isEmpty()){
				 stmnts.add( 0, new VarDeclaration(
				 			Artifacts.PARAMS,
			 				new ConstructorInvocation(JavaTypes.JAVA_UTIL_HASHMAP) ) );
				 VelocityContext vctx = new VelocityContext();
				 setUpCodeConstants(vctx);
				 // The Velocity context holds this list itself, not a copy. The update script
				 // below therefore renders only the params declaration and the built statements,
				 // while the insertions made after it still reach createPsm.
				 vctx.put("statements", stmnts);

				 //the update script refreshes standalone, writable params from the execution
				 //variables and publishes the state of every condition back to the execution
				  StringBuilder sb = new StringBuilder( applyTemplate(vctx, "com/fenterix/scomp/code/groovy/code.vm") );
			      sb.append('\n');
			      // The appended Groovy refreshes each standalone, writable Variable in params
			      // from the execution variable of the same name, through capture for a LiteralVar
			      // and setValue otherwise. It then writes each Condition's isVerified result back
			      // as an execution variable under its map key.
			      sb.append("for( Object o: params.values() ) {\n\t if( !( o instanceof com.fenterix.clerk.pfe.api.Variable ) )\n\t\tcontinue;\n    com.fenterix.clerk.pfe.api.Variable  var = o as com.fenterix.clerk.pfe.api.Variable ;\n    if(var.isReadOnly() || !var.isStandalone() )\n       continue;\n    if( o instanceof com.fenterix.clerk.pfe.api.var.LiteralVar ) {\n        o.capture( execution.getVariable( o.getName() ) );\n    } else{\n        o.setValue( execution.getVariable( o.getName() ) );\n    }\n}\n\nfor( java.util.Map.Entry entry: params.entrySet() ) {   \n    if( entry.getValue() instanceof com.fenterix.clerk.pfe.api.condition.Condition ) {\n\t\t execution.setVariable( entry.getKey(), entry.getValue().isVerified() );\n    }\n}");
				  // For a process named Order this is stored under OrderUpdateScript.
				  pCtx.addEntry(executableProcess.getIdentity().asURIRef().getLocalName() + "UpdateScript",sb.toString());

				  // Each insert goes to index 0, so the final head reads annotation, package,
				  // entry debug marker, params declaration, then the built statements; the exit
				  // marker and the return of params are appended last.
				  stmnts.add( 0, VarTypes.debugStatement("--> %s", id) );
				  stmnts.add( 0, new PackageDeclaration(getPackage(pCtx)) );
				  stmnts.add(0, new Annotation(JavaTypes.TYPED,new Argument[]{ new StaticMember(JavaTypes.TYPE_POLICY, "MIXED") }));
				  stmnts.add( VarTypes.debugStatement("<-- %s", id) );
				  stmnts.add( new ReturnStatement(Artifacts.PARAMS) );

				  // The same template now renders the complete list, including the package,
				  // annotation, markers and return statement.
				  PsmImpl dvars = createPsm(vctx, "com/fenterix/scomp/code/groovy/code.vm", id, name, "groovy");
				  dvars.setType("BPM_VAR");

				  result = Collections.singletonMap(dvars, Scope.FINAL);
				  // The builder context is stored under id, beside the update script stored
				  // earlier.
				  pCtx.addEntry(id, icbCtx);
			}
		}
		catch(Exception e) {
			// Any exception inside the try, including a missing project from getPackage, is
			// rethrown with the pim's name and id, and the original is kept as the cause.
			throw new TransformationException(
					String.format(
							"An exception was raised when processing pim %s/%s",
							pim.getName(),
							pim.getId() ), e ); 
		}	

		return result;
	}

	/**
	 * System constants go into the new context first, then artifacts from GVARS are fetched into
	 * it, then the name adapter is set.
	 */
	private com.fenterix.scomp.gen.Context initializeContext( Context pCtx )
	{
		com.fenterix.scomp.gen.Context bctx = new com.fenterix.scomp.gen.Context();
		setUpSystemConstants( bctx );
		setUpGlobalVars( pCtx, bctx );
		setUpNameAdapter( pCtx, bctx );
		return bctx;
	}

	public String getID()
	{
		return "Initialization script generator";
	}

	/**
	 * Depth-first walk over sub-processes that have an external document and call activities that
	 * have a called element. subSpaces doubles as the visited set: recursion happens only when add
	 * returns true. For example, if A calls B and B calls both C and B, the walk adds B, recurses
	 * into B, adds C, and skips B the second time, returning {B, C}.
	 */
	private Set<RdfDocument> getSubProcessSpaces(RdfDocument space, Set<RdfDocument> subSpaces){

		Set<SubProcess> subProcesses = space.getBeansByType( com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_SUB_PROCESS);
		Iterator<SubProcess> it = subProcesses.iterator();
		while(it.hasNext()){
			SubProcess sp = it.next();
			if(sp.getOneExternalDocument() == null)
				continue;
			ProcessDiagram subProcessDiagram = sp.getOneExternalDocument();
			// The recursive call fills and returns the same set it was given.
			if(subSpaces.add((RdfDocument) subProcessDiagram.getSpace()))
				subSpaces.addAll(getSubProcessSpaces((RdfDocument) subProcessDiagram.getSpace(), subSpaces));
		}

		Set<CallActivity> callActivities = space.getBeansByType( com.fenterix.bpm.beans.helper.R2bHelper.C_BPM_CALL_ACTIVITY);
		Iterator<CallActivity> it2 = callActivities.iterator();
		while(it2.hasNext()){
			CallActivity ca = it2.next();
			CallableElement calledElement = ca.getOneCalledElement();
			if(calledElement == null)
				continue;
			// A call activity without a called element is skipped, just as a sub-process without
			// an external document is skipped above.
			if(subSpaces.add((RdfDocument) calledElement.getSpace()))
				subSpaces.addAll(getSubProcessSpaces((RdfDocument) calledElement.getSpace(), subSpaces));
		}

		return subSpaces;
	}

	public Collection<String> getSupportedTypes()
	{
		return SUPPORTED_TYPES;
	}

	public boolean supports( String pFormat )
	{
		return SUPPORTED_TYPES.contains( pFormat );
	}

	/**
	 * Maps the built-in user and date/time individuals to variables named with a double underscore
	 * prefix, and the true and false individuals to boolean literal values.
	 */
	private void setUpSystemConstants( com.fenterix.scomp.gen.Context pCtx )
	{
		pCtx.put(
				com.fenterix.var.beans.helper.R2bHelper.I_VAR_USER,
				new Var("__USERNAME",null));

		pCtx.put(
				com.fenterix.var.beans.helper.R2bHelper.I_VAR_TODAY,
				new Var("__CURRENT_DATE",null) );

		pCtx.put(
				com.fenterix.var.beans.helper.R2bHelper.I_VAR_TODAY_NOW,
				new Var("__CURRENT_DATE_TIME",null) );

		pCtx.put(
			    com.fenterix.var.beans.helper.R2bHelper.I_VAR_NOW,
				new Var("__CURRENT_TIME",null) );

		pCtx.put(
				com.fenterix.var.beans.helper.R2bHelper.I_VAR_TOMORROW,
				new Var("__TOMORROW",null) );

		pCtx.put(
				com.fenterix.var.beans.helper.R2bHelper.I_VAR_TRUE,
				Value.BOOLEAN_TRUE );

		pCtx.put(
				com.fenterix.var.beans.helper.R2bHelper.I_VAR_FALSE,
				Value.BOOLEAN_FALSE );
	}

	private void setUpNameAdapter( Context pCtx, com.fenterix.scomp.gen.Context pBctx )
	{
		// Generated names use Java camel notation. When GVARS is present, the names its adapter
		// already assigned are fetched into this one.
		pBctx.setNameAdapter( new JavaCamelNotation() );
		if(pCtx.contains("GVARS"))
			pBctx.getNameAdapter().fetchNamesFrom(
					((com.fenterix.scomp.gen.Context) pCtx.getEntry("GVARS")).getNameAdapter() );
	}

	private void setUpGlobalVars( Context pCtx, com.fenterix.scomp.gen.Context pBctx )
	{
		// Without a GVARS entry, the builder context carries only the system constants.
		if(pCtx.contains("GVARS"))
			pBctx.fetchArtifactsFrom( (com.fenterix.scomp.gen.Context) pCtx.getEntry("GVARS"));
	}

	/**
	 * Exposes every constant of the three enums to the templates under its own name, so code.vm
	 * can compare against them by name.
	 */
	private void setUpCodeConstants( VelocityContext pContext )
	{
		for(StatementType st : StatementType.values())
			pContext.put(st.name(), st);

		for(ArgumentType at : ArgumentType.values())
			pContext.put(at.name(), at);

		for(MethodInvocationTargetType mitt : MethodInvocationTargetType.values())
			pContext.put(mitt.name(), mitt);
	}
	
	/**
	 * Derives the generated script's package from the project name through Util.asValidJavaPkg,
	 * and throws when the context has no project entry.
	 */
	protected String getPackage( Context pContext ) throws TransformationException
	{
		Project p = (Project)pContext.getEntry( "project" );
		if(p == null)
			throw new TransformationException( "No project available in context" );
		return Util.asValidJavaPkg( p.getName() );
	}
}
