/*
 * Collects the declared-host beans of an RDF document into a comma-separated table, with one row
 * per host holding the local name of its identity, its name and its description. The text is
 * wrapped as a single CSV output model with final scope. execute casts the input model to its RDF
 * form, delegates to resolveDeclaredHost and copies the result into a fresh map. A document
 * without declared hosts yields an empty map.
 */
package com.fenterix.scomp.ws;

import com.csvreader.CsvWriter;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.RdfPim;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.FormatEnum;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.scomp.impl.StringInputSource;
import com.fenterix.sw.tools.r2b.RdfBean;
import com.fenterix.system.beans.conf.DeclaredHost;
import com.fenterix.ws.wsdl.beans.helper.R2bHelper;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

 /**
 * Transformator producing a CSV listing of the declared hosts of a document.
 */

public class DeclaredHostTransformer implements Transformer {

	static Character DELIMITER=',';
	private static final String ID = "DeclaredHost transformer 1.0";
	
	private static Logger LOG = LoggerFactory.getLogger(DeclaredHostTransformer.class);

	
	// -- identification ---
	
	public String getID() {
		return ID;
	}
	
	// -- execution ---
	
	public Map<Model, Scope> execute(Pim pPim, Context pCtx) throws Exception {
		checkNonNull(pPim);
		checkNonNull(pCtx);
		LOG.debug("Scomp DeclaredHost for {}",pPim.getFilename());
		Map<Model, Scope> mapResult = new HashMap<Model, Scope>();
		// Assumes the model is an RdfPim; any other implementation fails here with a
		// ClassCastException.
		RdfDocument doc=(RdfDocument)((RdfPim)pPim).getContentAsRdf();
		Map<Model, Scope> mapDeclaredHost=resolveDeclaredHost(doc,pCtx);
		// Null means no host rows were written; otherwise resolveDeclaredHost returns exactly one
		// entry, so reading only the first loses nothing.
		if(mapDeclaredHost!=null) {
			Iterator<Map.Entry<Model, Scope>> it=mapDeclaredHost.entrySet().iterator();
			Map.Entry<Model, Scope> entry=it.next();
			mapResult.put(entry.getKey(), entry.getValue());
		}
		return mapResult;
	}
	

  private Map<Model, Scope> resolveDeclaredHost(RdfDocument doc, Context pCtx) throws Exception {
      Map<Model, Scope> rs=new HashMap<Model, Scope>();
      StringWriter stringDhWriter = new StringWriter();
      CsvWriter csvDhWriter = new CsvWriter(stringDhWriter, DELIMITER);
      // One array is reused for every row, which works because each row is written out before the
      // next host overwrites it.
      String[] dhRecord = new String[3];
      for (RdfBean b:doc.getBeansByType(R2bHelper.C_CONF_DECLARED_HOST)) {
    	  DeclaredHost dh=(DeclaredHost)b;
    	  dhRecord[0]=dh.getIdentity().asURIRef().getLocalName();
    	  dhRecord[1]=dh.getOneName();
    	  dhRecord[2]=dh.getOneDescription();
    	  csvDhWriter.writeRecord(dhRecord,true);
      }
      csvDhWriter.flush();
      csvDhWriter.close();
      // An empty buffer means the loop found no declared hosts, so no CSV model is produced.
      if(stringDhWriter.toString().isEmpty())
    	  return null;
	  // The output name is the local name of the document identity plus "-declaredhost", so a
	  // document whose identity ends in Order becomes Order-declaredhost.
	  PsmImpl psm=new PsmImpl(doc.getDocument().getIdentity().asURIRef().getLocalName()+"-declaredhost", new StringInputSource(stringDhWriter.toString()));
	  psm.setName(doc.getDocument().getOneName());
	  psm.setFileExtension("csv");
	  psm.setType("DH");
	  rs.put(psm, Scope.FINAL);
      return rs ;
  }

  	// -- metamodel ---
	public Collection<String> getSupportedTypes() {
		final ArrayList<String> types = new ArrayList<String>();
		types.add(FormatEnum.WSDL.toString());
		types.add(FormatEnum.CONF.toString());
		types.add(FormatEnum.PF.toString());
		types.add(FormatEnum.BPMN_COLLABORATION.toString());
		types.add(FormatEnum.BPMN_WF.toString());

		return types;
	}
	
	/**
	 * Accepts the same five formats that getSupportedTypes lists; a null format throws
	 * NullPointerException.
	 */
	public boolean supports(String pFormat) {
	    return( pFormat.equals(FormatEnum.WSDL.toString()) ||
	            pFormat.equals(FormatEnum.CONF.toString()) ||
	            pFormat.equals(FormatEnum.PF.toString()) ||
				pFormat.equals(FormatEnum.BPMN_COLLABORATION.toString())  ||
				pFormat.equals(FormatEnum.BPMN_WF.toString()));
	}

	// -- transformer properties ---
	
	public boolean abortUponFailure() {
		return false;
	}
	
	// -- helpers ---
	
	protected static <T> T checkNonNull(T t) {
		// Throws IllegalArgumentException on null and otherwise returns the argument unchanged, so
		// the check can wrap an expression.
		if (t == null) {
			throw new IllegalArgumentException("Null not allowed");
		}

		return t;
	}

}
