/*
 * Routes a batch command to the generator that handles its kind and returns that generator's
 * result. File, loop and `Next` commands go to the file-command transformer. Query serialization
 * and CSV parsing commands go to the persistence transformer. Any other command is rejected.
 */
package com.fenterix.scomp.bpmn.activiti.command.batch;

import com.fenterix.batch.beans.FileCommand;
import com.fenterix.batch.beans.ForEach;
import com.fenterix.batch.beans.Next;
import com.fenterix.batch.beans.ParseCsv2Query;
import com.fenterix.batch.beans.SerializeQuery2Csv;
import com.fenterix.batch.beans.While;
import com.fenterix.scomp.bpmn.activiti.BPMNTransformer;
import com.fenterix.scomp.bpmn.activiti.command.CommandTransformer;
import com.fenterix.scomp.bpmn.activiti.var.VarTransformer;
import com.fenterix.scomp.gen.WrongResourceDefinitionException;
import com.fenterix.var.beans.Command;

public class BatchCommandTransformer {
	private BatchFileCommandTransformer csvTransformer;
	private PersistenceCommandTransformer persistenceTransformer;
	
	/**
	 * Both delegates are built once here and share the same BPMN and variable transformers. Only
	 * the file-command transformer also receives the general command transformer.
	 */
	public BatchCommandTransformer(BPMNTransformer bpmnTransformer, VarTransformer varTransformer, CommandTransformer ct) {
		csvTransformer = new BatchFileCommandTransformer(bpmnTransformer, varTransformer, ct);
		persistenceTransformer = new PersistenceCommandTransformer(bpmnTransformer, varTransformer);
	}

	public String transformBatchCommand(Command command) throws Exception {
		// The `instanceof` checks run top to bottom, so a command matching an earlier group never
		// reaches the later one.
		if (command instanceof FileCommand || command instanceof ForEach || command instanceof While || command instanceof Next) {
			return csvTransformer.transformCsvCommand(command);
		} else if (command instanceof SerializeQuery2Csv || command instanceof ParseCsv2Query) {
			// `ParseCsv2Query` covers its insert, update, delete and relation subtypes, which the
			// persistence transformer tells apart.
			return persistenceTransformer.transformPersistenceCommand(command);
		} else {
			// The command's identity goes into the exception so the offending resource can be
			// located in the model.
			throw new WrongResourceDefinitionException("Not supported command", command.getIdentity());
		}
	}
}
