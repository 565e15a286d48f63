/*
 * Generates one Java handler class per persistence batch command by filling a Velocity context and
 * rendering a command-specific template through the shared BPMN transformer. The public entry
 * dispatches on the command's runtime type. Query serialization builds its own writer-side
 * context. Insert, update, delete and relation commands all start from a common reader-side
 * context, and each then adds its class binding and column mappings. Model values that may be
 * absent are stored in the context as quoted text, or as the bare word `null`, so the template can
 * paste them in directly. Every path returns the package-qualified name of the generated class.
 */
package com.fenterix.scomp.bpmn.activiti.command.batch;

import com.fenterix.batch.beans.CsvAddRelation;
import com.fenterix.batch.beans.CsvDelete;
import com.fenterix.batch.beans.CsvInsert;
import com.fenterix.batch.beans.CsvReader;
import com.fenterix.batch.beans.CsvRelation;
import com.fenterix.batch.beans.CsvRemoveRelation;
import com.fenterix.batch.beans.CsvUpdate;
import com.fenterix.batch.beans.CsvWriter;
import com.fenterix.batch.beans.DatatypePropertyBinding;
import com.fenterix.batch.beans.FileReader;
import com.fenterix.batch.beans.FileWriter;
import com.fenterix.batch.beans.FixedPosition;
import com.fenterix.batch.beans.FixedPositionReader;
import com.fenterix.batch.beans.FixedPositionWriter;
import com.fenterix.batch.beans.ObjectPropertyBinding;
import com.fenterix.batch.beans.ParseCsv2Query;
import com.fenterix.batch.beans.SerializeQuery2Csv;
import com.fenterix.clerk.batch.FileType;
import com.fenterix.clerk.core.FileColumnMapping;
import com.fenterix.clerk.core.FixedPositionMapping;
import com.fenterix.csql2.beans.Parameter;
import com.fenterix.csql2.beans.Query;
import com.fenterix.model2.beans.LegacyClass;
import com.fenterix.model2.beans.custom.AbstractClass;
import com.fenterix.model2.beans.custom.AbstractProperty;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.pf.VarMapping;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.ParameterAssignment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.velocity.VelocityContext;

public class PersistenceCommandTransformer {
	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;
	
	public PersistenceCommandTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer) {
		this.bpmnTransformer = bpmnTransformer;
		this.varTransformer = varTransformer;
	}

	/**
	 * `SerializeQuery2Csv` is checked first. The remaining branches test the `ParseCsv2Query`
	 * subtypes, and each has its own template.
	 */
	public String transformPersistenceCommand(Command command) throws Exception {
		if (command instanceof SerializeQuery2Csv) {
			return transformQuery((SerializeQuery2Csv)command);
		} else if (command instanceof CsvInsert) {
			return transformInsert((CsvInsert)command);
		} else if (command instanceof CsvUpdate) {
			return transformUpdate((CsvUpdate)command);
		} else if (command instanceof CsvDelete) {
			return transformDelete((CsvDelete)command);
		} else if (command instanceof CsvAddRelation) {
			return transformAddRelation((CsvAddRelation)command);
		} else if (command instanceof CsvRemoveRelation) {
			return transformRemoveRelation((CsvRemoveRelation)command);
		} else {
			throw new WrongResourceDefinitionException("Not supported command", command.getIdentity());
		}
	}
	
	/**
	 * The handler name is the identity's local name plus a suffix. For local name `exportOrders`
	 * this gives `exportOrdersSerializeQuery`, and the method returns
	 * `<package>.exportOrdersSerializeQuery`.
	 */
	private String transformQuery(SerializeQuery2Csv query) throws Exception {
		String name = query.getIdentity().asURIRef().getLocalName() + "SerializeQuery";

		// Each parameter assignment becomes a mapping from the parameter's URI to the transformed
		// source expression. It is a `HashSet`, so the template sees no guaranteed order.
		Set<VarMapping> mappings = new HashSet<VarMapping>();
		for (ParameterAssignment assign : query.getParamAssignment()) {
			ContentHolder bpmVar = assign.getAssignFrom();
			// A missing `assignFrom` or `assignTo` fails generation, naming the assignment rather
			// than the query.
			if (bpmVar == null) throw new WrongResourceDefinitionException("Compulsory property 'assignFrom' missing", assign.getIdentity());
			String fromS = varTransformer.transformContentHolder(bpmVar);
			Parameter toParam = assign.getAssignToParam();
			if (toParam == null) throw new WrongResourceDefinitionException("Compulsory property 'assignTo' missing", assign.getIdentity());
			String toUri = toParam.getIdentity().asURIRef().getURI();
			VarMapping vm = new VarMapping(toUri, fromS);
			mappings.add(vm);
		}
		// The query, the writer and the writer's target path are compulsory. Absence of any of
		// them throws before the context is built.
		Query csqlQuery = query.getOneQuery();
		if (csqlQuery == null) throw new WrongResourceDefinitionException("Compulsory property 'query' missing", query.getIdentity());
		String csql = csqlQuery.getIdentity().asURIRef().getURI();
		FileWriter writer = query.getOneWriter();
		if (writer == null) throw new WrongResourceDefinitionException("Compulsory property 'writer' missing", query.getIdentity());
		// The target encoding is optional and becomes `null` in the context when unset.
		String te = writer.getTargetEncoding();
		
		ContentHolder targetPath = writer.getOneCaptureInto();
		if (targetPath == null) throw new WrongResourceDefinitionException("Compulsory property 'target path' missing", query.getIdentity());
		String targetPathS = varTransformer.transformContentHolder(targetPath);
		
		// These defaults describe a CSV writer. For a `CsvWriter` only the header flag and
		// delimiter change, and `writerPositions` stays empty.
		boolean ih = false; String td = null;
		String writerType = FileType.CSV.toString();
		List<FixedPositionMapping> writerPositions = new ArrayList<FixedPositionMapping>();
		// A `CsvWriter` must carry a delimiter. Headers are taken as the writer reports them.
		if (writer instanceof CsvWriter) {
			ih = ((CsvWriter)writer).getIncludeHeaders();
			td = ((CsvWriter)writer).getTargetDelimiter();
			if (td == null) throw new WrongResourceDefinitionException("Compulsory property 'target delimiter' missing", query.getIdentity());
		} else {
			writerType = FileType.SINGLE_FIXED_POSITIONS.toString();
			for (FixedPosition fp : ((FixedPositionWriter)writer).getOnePositions().getElements()) {
				String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
				String lengthS = varTransformer.transformContentHolder(fp.getLength());
				writerPositions.add(new FixedPositionMapping(initialPosS, lengthS));
			}
		}

		// A fresh context is used here because the query path has no reader, so
		// `buildPersistenceCommandContext` does not apply.
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("params", mappings);
		// Wrapping the value in quotes makes `x` become `"x"` in the context. A null value gives
		// the unquoted word `null`.
		velocityContext.put("csql", csql == null?"null":String.format("\"%s\"", csql));
		velocityContext.put("targetFilePath", String.format("\"%s\"", targetPathS));
		velocityContext.put("targetDelimiter", td == null?"null":String.format("\"%s\"", td));
		velocityContext.put("targetEncoding", te == null?"null":String.format("\"%s\"", te));
		velocityContext.put("includeHeaders", ih);
		velocityContext.put("writerPositions", writerPositions);
		velocityContext.put("writerType", String.format("\"%s\"", writerType));
		
		// The handler name is passed twice, apparently as both the class name and the output name,
		// and the output is rendered as Java.
		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/batch/persistence/query.vm", name, name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;
	}
	
	/**
	 * Insert is the only command that also tells the template whether the target class is a
	 * `LegacyClass`.
	 */
	private String transformInsert(CsvInsert insert) throws Exception {
		String name = insert.getIdentity().asURIRef().getLocalName() + "FileQueryInsert";
		
		// The class reference is optional. When present it is cast to `AbstractClass` to read its
		// runtime URI, and when absent `classBinding` becomes `null`.
		com.fenterix.model2.beans.Class classRef = insert.getOneClassRef();
		String classBinding = null;
		if (classRef != null) {
			classBinding = ((AbstractClass)classRef).getRuntimeUriRef();
		}
		// This is false when `classRef` is null, because `instanceof` fails on null.
		boolean isLegacy = (classRef instanceof LegacyClass);
		
		// Each datatype-property binding maps a transformed column expression to the property's
		// runtime URI. The same expression is also set as the mapping's index variable.
		Set<FileColumnMapping> mappings = new HashSet<FileColumnMapping>();
		for (DatatypePropertyBinding dpB : insert.getDpBindings()) {
			String columnS = varTransformer.transformContentHolder(dpB.getColumn());
			String propUri = ((AbstractProperty)dpB.getPropertyRef()).getRuntimeUriRef();
			FileColumnMapping fcm = new FileColumnMapping(false, columnS, propUri);
			fcm.setIndexVar(columnS);
			mappings.add(fcm);
		}
		
		// The reader, error-file and input-id entries come from the shared builder, and only
		// command-specific keys are added afterwards.
		VelocityContext velocityContext = buildPersistenceCommandContext(insert);
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("legacy", isLegacy);
		velocityContext.put("classBinding", classBinding==null?"null":String.format("\"%s\"",classBinding));
		velocityContext.put("mappings", mappings);

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/batch/persistence/insert.vm", name, name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;
	}
	
	/**
	 * Update follows the insert path but sends no `legacy` flag and renders `update.vm`.
	 */
	private String transformUpdate(CsvUpdate update) throws Exception {
		String name = update.getIdentity().asURIRef().getLocalName() + "FileQueryUpdate";

		com.fenterix.model2.beans.Class classRef = update.getOneClassRef();
		String classBinding = null;
		if (classRef != null) {
			classBinding = ((AbstractClass)classRef).getRuntimeUriRef();
		}
		
		// The column mappings are built exactly as for insert, from datatype-property bindings.
		Set<FileColumnMapping> mappings = new HashSet<FileColumnMapping>();
		for (DatatypePropertyBinding dpB : update.getDpBindings()) {
			String columnS = varTransformer.transformContentHolder(dpB.getColumn());
			String propUri = ((AbstractProperty)dpB.getPropertyRef()).getRuntimeUriRef();
			FileColumnMapping fcm = new FileColumnMapping(false, columnS, propUri);
			fcm.setIndexVar(columnS);
			mappings.add(fcm);
		}
		
		VelocityContext velocityContext = buildPersistenceCommandContext(update);
		VelocityContext vCtxInsert = new VelocityContext();
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("classBinding", classBinding==null?"null":String.format("\"%s\"",classBinding));
		velocityContext.put("mappings", mappings);

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/batch/persistence/update.vm", name, name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;
	}
	
	/**
	 * Delete needs only the reader context and the class binding. It carries no column mappings.
	 */
	private String transformDelete(CsvDelete delete) throws Exception {
		String name = delete.getIdentity().asURIRef().getLocalName() + "FileQueryDelete";
		
		com.fenterix.model2.beans.Class classRef = delete.getOneClassRef();
		String classBinding = null;
		if (classRef != null) {
			classBinding = ((AbstractClass)classRef).getRuntimeUriRef();
		}
		
		VelocityContext velocityContext = buildPersistenceCommandContext(delete);
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("classBinding", classBinding==null?"null":String.format("\"%s\"",classBinding));

		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/batch/persistence/delete.vm", name, name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;
	}
	
	/**
	 * Add and remove differ only in the name suffix and the template. Both take their context from
	 * `buildCsvRelationCommandContext`.
	 */
	private String transformAddRelation(CsvRelation addRelation) throws Exception {
		String name = addRelation.getIdentity().asURIRef().getLocalName() + "FileQueryAddRelation";
		
		// The relation builder already sets the package, class binding and mappings, so only the
		// handler name is added here.
		VelocityContext velocityContext = buildCsvRelationCommandContext(addRelation);
		velocityContext.put("commandHandlerName", name);
		
		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/batch/persistence/addRelation.vm", name, name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;
	}
	
	/**
	 * This mirrors the add-relation path, rendering `removeRelation.vm` with the suffix
	 * `FileQueryRemoveRelation`.
	 */
	private String transformRemoveRelation(CsvRemoveRelation removeRelation) throws Exception {
		String name = removeRelation.getIdentity().asURIRef().getLocalName() + "FileQueryRemoveRelation";
		
		VelocityContext velocityContext = buildCsvRelationCommandContext(removeRelation);
		velocityContext.put("commandHandlerName", name);
		
		bpmnTransformer.createBpmnPsm(velocityContext, "/com/fenterix/scomp/bpmn/activiti/command/batch/persistence/removeRelation.vm", name, name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;
	}
	
	/**
	 * This builder is shared by the add and remove relation commands. It builds on the common
	 * reader context but reads object-property bindings instead of datatype-property bindings.
	 */
	private VelocityContext buildCsvRelationCommandContext(CsvRelation command) throws Exception {
		com.fenterix.model2.beans.Class classRef = command.getOneClassRef();
		String classBinding = null;
		if (classRef != null) {
			classBinding = ((AbstractClass)classRef).getRuntimeUriRef();
		}
		
		Set<FileColumnMapping> mappings = new HashSet<FileColumnMapping>();
		for (ObjectPropertyBinding dpB : command.getOpBindings()) {
			String columnS = varTransformer.transformContentHolder(dpB.getColumn());
			String propUri = ((AbstractProperty)dpB.getPropertyRef()).getRuntimeUriRef();
			FileColumnMapping fcm = new FileColumnMapping(false, columnS, propUri);
			fcm.setIndexVar(columnS);
			mappings.add(fcm);
		}
		
		// The reader context is built after the mappings, so a missing source path or error file
		// only fails once all bindings have been transformed.
		VelocityContext velocityContext = buildPersistenceCommandContext(command);
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("classBinding", classBinding==null?"null":String.format("\"%s\"",classBinding));
		velocityContext.put("mappings", mappings);
		
		return velocityContext;
	}
	
	/**
	 * Builds the reader-side keys common to every `ParseCsv2Query` command and returns a new
	 * context for the caller to extend.
	 */
	private VelocityContext buildPersistenceCommandContext(ParseCsv2Query command) throws Exception {
		FileReader reader = command.getOneReader();
		String srcPathS = null;
		String readerType = FileType.CSV.toString();
		String se = null;
		// The reader itself is optional. Without one the source path and encoding stay `null` and
		// the reader type stays CSV. With one, its source path is compulsory.
		if (reader != null) {
			ContentHolder sourcePath = reader.getOneOnContentHolder();
			if (sourcePath == null) throw new WrongResourceDefinitionException("Compulsory property 'source path' missing", command.getIdentity());
			srcPathS = varTransformer.transformContentHolder(sourcePath);
			se = reader.getSourceEncoding();
		}
		String sd = null;
		String comment = null;
		boolean rh = false;
		List<FixedPositionMapping> readerPositions = new ArrayList<FixedPositionMapping>();
		// A CSV reader must have a delimiter, while its comment marker may be null. A reader of
		// any other type leaves the delimiter, comment and header flag at their defaults.
		if (reader instanceof CsvReader) {
			sd = ((CsvReader)reader).getSourceDelimiter();
			if (sd == null) throw new WrongResourceDefinitionException("Compulsory property 'source delimiter' missing", command.getIdentity());
			comment = ((CsvReader)reader).getSourceComment();
			rh = ((CsvReader)reader).getReadHeaders();
		} else if (reader instanceof FixedPositionReader) {
			readerType = FileType.SINGLE_FIXED_POSITIONS.toString();
			for (FixedPosition fp : ((FixedPositionReader)reader).getOnePositions().getElements()) {
				String initialPosS = varTransformer.transformContentHolder(fp.getInitialPosition());
				String lengthS = varTransformer.transformContentHolder(fp.getLength());
				readerPositions.add(new FixedPositionMapping(initialPosS, lengthS));
			}
		}
		
		// The error-file path is compulsory for every parsed-file command, even when there is no
		// reader.
		ContentHolder errorPath = command.getErrorFile();
		if (errorPath == null) throw new WrongResourceDefinitionException("Compulsory property 'error path' missing", command.getIdentity());
		String errorPathS = varTransformer.transformContentHolder(errorPath);
		// The input id is optional and is quoted like the other strings, or becomes `null`.
		String inputId = command.getInputId();
		
		VelocityContext velocityContext = new VelocityContext();
		velocityContext.put("comment", comment==null?"null":String.format("\"%s\"",comment));
		velocityContext.put("srcDelimiter", sd==null?"null":String.format("\"%s\"",sd));
		velocityContext.put("srcEncoding", se==null?"null":String.format("\"%s\"",se));
		velocityContext.put("srcFilePath", srcPathS==null?"null":String.format("\"%s\"",srcPathS));
		velocityContext.put("readHeaders", rh);
		velocityContext.put("errorFilePath", errorPathS==null?"null":String.format("\"%s\"",errorPathS));
		velocityContext.put("readerPositions", readerPositions);
		velocityContext.put("inputId", inputId==null?"null":String.format("\"%s\"", inputId));
		// The reader type is always quoted, because it defaults to CSV and is never null.
		velocityContext.put("readerType", String.format("\"%s\"", readerType));
		
		return velocityContext;
	}
}
