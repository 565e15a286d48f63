/*
 * Generates handler classes for map commands: put, put-all and remove-from-map.
 * transformMapCommand stores the update script in a field and then dispatches by runtime type.
 * Each private method reads that field, converts the command's holders through the VarTransformer,
 * fills a VelocityContext and has the BPMNTransformer render the matching template, returning
 * package plus class name. Unlike the file commands, no holder here is required; a missing one
 * reaches the template as the unquoted text null.
 */
package com.fenterix.scomp.bpmn.activiti.command;

import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.var.beans.Command;
import com.fenterix.var.beans.ContentHolder;
import com.fenterix.var.beans.command.Put;
import com.fenterix.var.beans.command.PutAll;
import com.fenterix.var.beans.command.RemoveFromMap;

import org.apache.velocity.VelocityContext;

public class MapCommandTransformer {
	private BPMNTransformer bpmnTransformer;
	private VarTransformer varTransformer;
	/**
	 * Set on every call to transformMapCommand and read by the private methods, so they see the
	 * script of the current call; calls on one instance that overlap would share it.
	 */
	private String updateScript;
	
	public MapCommandTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer){
		this.bpmnTransformer = bpmnTransformer;
		this.varTransformer = varTransformer;
	}
	
	public String transformMapCommand(Command command, String updateScript) throws Exception{
		// Assigned before dispatch, so it is replaced even when the command type is unsupported
		// and the call throws.
		this.updateScript = updateScript;
		
		if(command instanceof Put)
			return transformPut((Put) command);
		else if(command instanceof PutAll)
			return transformPutAll((PutAll) command);
		else if(command instanceof RemoveFromMap)
			return transformRemove((RemoveFromMap) command);
		
		throw new WrongResourceDefinitionException("Not supported command", command.getIdentity());
	}
	
	/**
	 * Reads the target map from getOneOnContentHolder, the key from getOneUsingAsKey and the value
	 * from getOneUsing; each is transformed only when present.
	 */
	private String transformPut(Put put) throws Exception{
		String name = put.getIdentity().asURIRef().getLocalName() + "Put";
		
		String targetS = null;
		ContentHolder targetMap = put.getOneOnContentHolder();
		if(targetMap != null)
			targetS = varTransformer.transformContentHolder(targetMap);
		
		String keyS = null;
		ContentHolder key = put.getOneUsingAsKey();
		if(key != null)
			keyS = varTransformer.transformContentHolder(key);
		
		String valueS = null;
		ContentHolder value = put.getOneUsing();
		if(value != null)
			valueS = varTransformer.transformContentHolder(value);
		
		VelocityContext velocityContext = new VelocityContext();
		
		velocityContext.put("package", bpmnTransformer.getPackage());
		// A null script becomes the text null, while a script s1 becomes "s1" with the quotes.
		velocityContext.put("updateScript", updateScript == null ? "null" : String.format("\"%s\"", updateScript));
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("target", targetS == null ? "null" : String.format("\"%s\"", targetS));
		velocityContext.put("key", keyS == null ? "null" : String.format("\"%s\"", keyS));
		velocityContext.put("value", valueS == null ? "null" : String.format("\"%s\"", valueS));
		
		// The returned name must match the class name rendered here, since callers receive only
		// this string.
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/map/put.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;
	}
	
	/**
	 * Takes the target map from getOneOnContentHolder and the source map from getOneUsing, both
	 * optional. It renders with putAll.vm under the suffix PutAll.
	 */
	private String transformPutAll(PutAll putAll) throws Exception{
		String name = putAll.getIdentity().asURIRef().getLocalName() + "PutAll";
		
		String targetS = null;
		ContentHolder targetMap = putAll.getOneOnContentHolder();
		if(targetMap != null)
			targetS = varTransformer.transformContentHolder(targetMap);
		
		String sourceS = null;
		ContentHolder source = putAll.getOneUsing();
		if(source != null)
			sourceS = varTransformer.transformContentHolder(source);
		
		VelocityContext velocityContext = new VelocityContext();
		
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("updateScript", updateScript == null ? "null" : String.format("\"%s\"", updateScript));
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("target", targetS == null ? "null" : String.format("\"%s\"", targetS));
		velocityContext.put("source", sourceS == null ? "null" : String.format("\"%s\"", sourceS));
		
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/map/putAll.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;
	}
	
	/**
	 * Takes the target and key like transformPut but no value. The class suffix is RemoveFromMap,
	 * while the template is remove.vm.
	 */
	private String transformRemove(RemoveFromMap remove) throws Exception{
		String name = remove.getIdentity().asURIRef().getLocalName() + "RemoveFromMap";
		
		String targetS = null;
		ContentHolder targetMap = remove.getOneOnContentHolder();
		if(targetMap != null)
			targetS = varTransformer.transformContentHolder(targetMap);
		
		String keyS = null;
		ContentHolder key = remove.getOneUsingAsKey();
		if(key != null)
			keyS = varTransformer.transformContentHolder(key);
		
		VelocityContext velocityContext = new VelocityContext();
		
		velocityContext.put("package", bpmnTransformer.getPackage());
		velocityContext.put("updateScript", updateScript == null ? "null" : String.format("\"%s\"", updateScript));
		velocityContext.put("commandHandlerName", name);
		velocityContext.put("target", targetS == null ? "null" : String.format("\"%s\"", targetS));
		velocityContext.put("key", keyS == null ? "null" : String.format("\"%s\"", keyS));
		
		bpmnTransformer.createBpmnPsm(velocityContext, 
				"/com/fenterix/scomp/bpmn/activiti/command/map/remove.vm", 
				name,
				name, "java", "JAVA");
		return bpmnTransformer.getPackage() + "." + name;
	}
}
