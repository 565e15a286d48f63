/*
 * Turns file-command beans (move, make directories, set read-only, delete, create new file, copy)
 * into generated Java handler classes and returns each class's fully qualified name.
 * transformFileCommand picks a private method by the command's runtime type. Each method converts
 * the command's required ContentHolder properties into strings through the VarTransformer, fills a
 * VelocityContext and asks the BPMNTransformer to render a type-specific template into a class
 * named from the identity's local name plus a suffix. A missing required property raises
 * WrongResourceDefinitionException before anything is rendered.
 */
package com.fenterix.scomp.bpmn.activiti.command;

import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.command.Copy;
import com.fenterix.var.beans.command.CreateNewFile;
import com.fenterix.var.beans.command.Delete;
import com.fenterix.var.beans.command.FileCommand;
import com.fenterix.var.beans.command.MakeDirs;
import com.fenterix.var.beans.command.Move;
import com.fenterix.var.beans.command.SetReadOnly;

import org.apache.velocity.VelocityContext;

public class FileCommandTransformer {

	/**
	 * Supplies the target package and renders the templates; every returned class name starts with
	 * its package.
	 */
	private BPMNTransformer bpmnTransformer;
	/**
	 * Turns each ContentHolder property of a command into the string placed in the template
	 * context.
	 */
	private VarTransformer varTransformer;
	
	public FileCommandTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer){
		this.bpmnTransformer = bpmnTransformer;
		this.varTransformer = varTransformer;
	}
	
	/**
	 * Checks run top to bottom and the first matching type decides the template. A command of any
	 * other type fails with WrongResourceDefinitionException carrying its identity. A null command
	 * fails with NullPointerException at getIdentity, because no instanceof check matches null.
	 */
	public String transformFileCommand(FileCommand command) throws Exception {
		if(command instanceof Move)
			return transformMoveCommand((Move) command);
		else if(command instanceof MakeDirs)
			return transformMakeDirsCommand((MakeDirs) command);
		else if(command instanceof SetReadOnly)
			return transformSetReadOnlyCommand((SetReadOnly) command);
		else if(command instanceof Delete)
			return transformDeleteCommand((Delete) command);
		else if(command instanceof CreateNewFile)
			return transformCreateNewFileCommand((CreateNewFile) command);
		else if(command instanceof Copy)
			return transformCopyCommand((Copy) command);
		
		throw new WrongResourceDefinitionException("Not supported command", command.getIdentity());
	}
	
	
	/**
	 * Builds the read-only handler; the source holder is required. For an identity whose local
	 * name is task1, the class is task1SetReadOnly, rendered from setReadOnly.vm and returned as
	 * the package plus ".task1SetReadOnly".
	 */
	private String transformSetReadOnlyCommand(SetReadOnly sro) throws Exception {
		String srcS = null;
		ContentHolder src = sro.getOneOnContentHolder();
		// The check runs before any context is built, so a missing source renders nothing.
		if(src != null)
			srcS = varTransformer.transformContentHolder(src);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'source' missing", sro.getIdentity());
		
		VelocityContext velocityContext = new VelocityContext();
		// The class name comes from the identity's local name plus a fixed suffix, so two commands
		// with the same local name produce the same class name.
		String name = sro.getIdentity().asURIRef().getLocalName() + "SetReadOnly";
		
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		// The string is wrapped in double quotes, so a source of a/b reaches the template as "a/b"
		// including the quotes; quotes inside the value are not escaped.
		velocityContext.put("sourceVar", srcS == null ? "null" : String.format("\"%s\"", srcS));
		
		// The class name goes in twice, alongside the java and JAVA arguments; the name returned
		// below must match the one rendered here.
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/file/setReadOnly.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;		
	}


	/**
	 * Same steps as the read-only case, with suffix CreateNewFile and template createNewFile.vm;
	 * only the source holder is read.
	 */
	private String transformCreateNewFileCommand(CreateNewFile cnf) throws Exception {
		String srcS = null;
		ContentHolder src = cnf.getOneOnContentHolder();
		if(src != null)
			srcS = varTransformer.transformContentHolder(src);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'source' missing", cnf.getIdentity());
		
		VelocityContext velocityContext = new VelocityContext();
		String name = cnf.getIdentity().asURIRef().getLocalName() + "CreateNewFile";
		
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("sourceVar", srcS == null ? "null" : String.format("\"%s\"", srcS));
		
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/file/createNewFile.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;		
	}


	/**
	 * Same steps, with suffix Mkdirs and template mkdirs.vm; the source holder is required.
	 */
	private String transformMakeDirsCommand(MakeDirs mkdirs) throws Exception {
		String srcS = null;
		ContentHolder src = mkdirs.getOneOnContentHolder();
		if(src != null)
			srcS = varTransformer.transformContentHolder(src);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'source' missing", mkdirs.getIdentity());
		
		VelocityContext velocityContext = new VelocityContext();
		String name = mkdirs.getIdentity().asURIRef().getLocalName() + "Mkdirs";
		
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("sourceVar", srcS == null ? "null" : String.format("\"%s\"", srcS));
		
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/file/mkdirs.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;		
	}


	/**
	 * Needs both a target (from getOneUsing) and a source. Target is checked first, so when both
	 * are missing the error names 'target'.
	 */
	private String transformMoveCommand(Move move) throws Exception {
		String targetS = null;
		ContentHolder target = move.getOneUsing();
		if(target != null)
			targetS = varTransformer.transformContentHolder(target);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'target' missing", move.getIdentity());
		
		String srcS = null;
		ContentHolder src = move.getOneOnContentHolder();
		if(src != null)
			srcS = varTransformer.transformContentHolder(src);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'source' missing", move.getIdentity());
		
		VelocityContext velocityContext = new VelocityContext();
		String name = move.getIdentity().asURIRef().getLocalName() + "Move";
		
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("sourceVar", srcS == null ? "null" : String.format("\"%s\"", srcS));
		// targetVar is quoted the same way as sourceVar, and the move template receives both.
		velocityContext.put("targetVar", targetS == null ? "null" : String.format("\"%s\"", targetS));
		
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/file/move.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;		
	}

	/**
	 * Needs a recursively holder and a source, checked in that order. The recursively value is
	 * transformed like any other holder and passed on as a quoted string, not as a boolean.
	 */
	private String transformDeleteCommand(Delete delete) throws Exception {
		String recursivelyS = null;
		ContentHolder recursively = delete.getRecursively();
		if(recursively != null)
			recursivelyS = varTransformer.transformContentHolder(recursively);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'recursively' missing", delete.getIdentity());
		
		String srcS = null;
		ContentHolder src = delete.getOneOnContentHolder();
		if(src != null)
			srcS = varTransformer.transformContentHolder(src);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'source' missing", delete.getIdentity());
		
		VelocityContext velocityContext = new VelocityContext();
		String name = delete.getIdentity().asURIRef().getLocalName() + "Delete";
		
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("sourceVar", srcS == null ? "null" : String.format("\"%s\"", srcS));
		velocityContext.put("recursivelyVar", recursivelyS == null ? "null" : String.format("\"%s\"", recursivelyS));
		
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/file/delete.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;	
	}

	/**
	 * Needs four holders, checked in the order target, source, recursively, copy properties. The
	 * first missing one is the one reported, and nothing is rendered.
	 */
	private String transformCopyCommand(Copy copy) throws Exception {
		String targetS = null;
		ContentHolder target = copy.getOneUsing();
		if(target != null)
			targetS = varTransformer.transformContentHolder(target);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'target' missing", copy.getIdentity());
		
		String srcS = null;
		ContentHolder src = copy.getOneOnContentHolder();
		if(src != null)
			srcS = varTransformer.transformContentHolder(src);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'source' missing", copy.getIdentity());
		
		String recursivelyS = null;
		ContentHolder recursively = copy.getRecursively();
		if(recursively != null)
			recursivelyS = varTransformer.transformContentHolder(recursively);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'recursively' missing", copy.getIdentity());
		
		String copyPropsS = null;
		ContentHolder copyProps = copy.getCopyProperties();
		if(copyProps != null)
			copyPropsS = varTransformer.transformContentHolder(copyProps);
		else
			throw new WrongResourceDefinitionException("Compulsory property 'copy properties' missing", copy.getIdentity());
		
		VelocityContext velocityContext = new VelocityContext();
		String name = copy.getIdentity().asURIRef().getLocalName() + "Copy";
		
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("commandHandlerName", name);
		// All four values are quoted in the same way and handed to copy.vm under their own keys.
		velocityContext.put("sourceVar", srcS == null ? "null" : String.format("\"%s\"", srcS));
		velocityContext.put("targetVar", targetS == null ? "null" : String.format("\"%s\"", targetS));
		velocityContext.put("recursivelyVar", recursivelyS == null ? "null" : String.format("\"%s\"", recursivelyS));
		velocityContext.put("copyPropsVar", copyPropsS == null ? "null" : String.format("\"%s\"", copyPropsS));
		
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/file/copy.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;	
	}

}
