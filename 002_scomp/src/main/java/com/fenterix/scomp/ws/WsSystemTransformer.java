/*
 * Produces two Java properties files, one for error vocabulary and one for call-metainfo
 * vocabulary. Each maps a WsErrorProperty or WsMetainfoProperty key to an RDF URI or identifier,
 * and both are returned as output models with final scope under ws/properties. The transformer
 * runs without an input model: the Pim-taking execute, getSupportedTypes and supports all throw
 * UnsupportedOperationException, so callers use execute(Context). doInitialization must run first,
 * because it creates the two Properties objects that the transform methods fill.
 */
package com.fenterix.scomp.ws;

import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.clerk.scomp.Context;
import com.fenterix.clerk.scomp.Model;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Psm;
import com.fenterix.clerk.scomp.Scope;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.scomp.impl.FileInputSource;
import com.fenterix.scomp.impl.PsmImpl;
import com.fenterix.system.system.beans.helper.R2bHelper;
import com.fenterix.wsrt.core.error.WsErrorProperty;
import com.fenterix.wsrt.core.metainfo.WsMetainfoProperty;

import java.io.File;
import java.io.FileWriter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class WsSystemTransformer implements Transformer {

	// Transformator identification
	private static final String ID = "WsSystemTransformer transformer 1.0";

	// PSM attributes
	private static final String PSM_WS_PROPERTIES_EXTENSION = "PROPERTIES";
	private static final String PSM_WS_RELATIVE_PATH = "ws";
	/**
	 * Resolves to ws/properties with the platform separator and is the relative output directory
	 * of both files.
	 */
	private static final String PSM_WS_PROPERTIES_RELATIVE_PATH = PSM_WS_RELATIVE_PATH + File.separator + "properties";
	private static final String PSM_WS_PROPERTIES_METAINFO_NAME = "metainfo";
	private static final String PSM_WS_PROPERTIES_METAINFO_TYPE = "METAINFO_PROPERTIES";
	private static final String PSM_WS_PROPERTIES_ERROR_NAME = "error";
	private static final String PSM_WS_PROPERTIES_ERROR_TYPE = "ERROR_PROPERTIES";
	
	// -----------------------------------------------------------
	// Transformator
	// -----------------------------------------------------------
	
	public String getID() {
		return ID;
	}

	@Override
	public Map<Model, Scope> execute(Pim pim, Context ctx) throws Exception {
		// Standalone runs are refused, because this transformer is driven through execute(Context)
		// with no input model.
		throw new UnsupportedOperationException("Not a standalone transformer");
	}

	public Map<Model, Scope> execute(Context ctx) throws TransformationException {
		Map<Model, Scope> psms = new HashMap<Model, Scope>();
		try {
			// Both maps must already exist, so doInitialization has to run first; otherwise the
			// puts throw NullPointerException, which is wrapped as a TransformationException
			// below.
			psms.put(transformErrorProperties(), Scope.FINAL);
			psms.put(transformMetainfoProperties(), Scope.FINAL);
			// indicate execution
			this.executed = true;
		} catch (Exception e) {
			// Any failure, including I/O errors while writing the temporary files, is rethrown
			// wrapped, and executed is not set.
			throw new TransformationException(e);
		}
		return psms;
	}

	@Override
	public boolean abortUponFailure() {
		// Resets state before returning true, so after a failure the maps are null and
		// doInitialization is needed again before another execute.
		this.doFinalization();
		return true;
	}
	
	private void doFinalization() {
		this.executed = false;
		this.errorProperties = null;
		this.metainfoProperties = null;
	}
	
	public void doInitialization() throws Exception {
		this.executed = false;
		this.errorProperties = new Properties();
		this.metainfoProperties = new Properties();		
	}

	@Override
	public Collection<String> getSupportedTypes() {
		throw new UnsupportedOperationException("Not suitale operation for Ws System Transformer");
	}

	@Override
	public boolean supports(String pFormat) {
		throw new UnsupportedOperationException("Not suitale operation for Ws System Transformer");
	}

	// ------------------------------------------
	// Transformator methods
	// ------------------------------------------

	// -- transform methods --
	
	private Psm transformMetainfoProperties() throws Exception {
		// Keys are the enum constants as strings, and values are the URIs of the matching RDF
		// class and properties.
		this.metainfoProperties.put(WsMetainfoProperty.CALL_METAINFO.toString(), R2bHelper.C_WS_SYS__WS_CALL_METAINFO.getURI());
		this.metainfoProperties.put(WsMetainfoProperty.CALL_METAINFO__HOST.toString(), R2bHelper.P_WS_SYS__WS_CALL_METAINFO__HOST.getURI());
		this.metainfoProperties.put(WsMetainfoProperty.CALL_METAINFO__URL.toString(), R2bHelper.P_WS_SYS__WS_CALL_METAINFO__URL.getURI());
		return this.createPsm4Properties(this.metainfoProperties, PSM_WS_PROPERTIES_METAINFO_NAME, PSM_WS_PROPERTIES_METAINFO_TYPE);
	}

	private Psm transformErrorProperties() throws Exception {
		this.errorProperties.put(WsErrorProperty.SYS_EXCEPTION.toString(),R2bHelper.C_EXCEPTIONS_SYS__EXCEPTION.getURI());
		this.errorProperties.put(WsErrorProperty.SYS_EXCEPTION_MESSAGE.toString(),R2bHelper.P_EXCEPTIONS_SYS__EXCEPTION__MESSAGE.getURI());
		this.errorProperties.put(WsErrorProperty.SYS_EXCEPTION_SOURCE.toString(),R2bHelper.P_EXCEPTIONS_SYS__EXCEPTION__SOURCE.getURI());
		this.errorProperties.put(WsErrorProperty.SYS_EXCEPTION_TYPE_C.toString(),R2bHelper.C_EXCEPTIONS_SYS__EXCEPTION_TYPE.getURI());
		this.errorProperties.put(WsErrorProperty.SYS_EXCEPTION_TYPE_P.toString(),R2bHelper.P_EXCEPTIONS_SYS__EXCEPTION__TYPE.getURI());
		// These four values are literal identifiers, not URIs looked up from R2bHelper.
		this.errorProperties.put(WsErrorProperty.SYS_EXCEPTIONTYPE_IND_NETWORK.toString(),"g10117111540c17a4d12e2369458f80002056");
		this.errorProperties.put(WsErrorProperty.SYS_EXCEPTIONTYPE_IND_OTHER.toString(),"g10117111540c17a4d12e2369458f80002058");
		this.errorProperties.put(WsErrorProperty.SYS_EXCEPTIONTYPE_IND_UNKNOWNHOST.toString(),"g10117111540c17a4d12e2369458f80002054");
		this.errorProperties.put(WsErrorProperty.SYS_EXCEPTIONTYPE_IND_UNREACHABLEHOST.toString(),"g10117111540c17a4d12e2369458f80002055");
		this.errorProperties.put(WsErrorProperty.WS_CALL_EXCEPTION.toString(),R2bHelper.C_EXCEPTIONS_SYS__WS_CALL_EXCEPTION.getURI());
		this.errorProperties.put(WsErrorProperty.WS_CALL_EXCEPTION_EXCEPTION.toString(),R2bHelper.P_EXCEPTIONS_SYS__WS_CALL_EXCEPTION__EXCEPTION.getURI());
		return this.createPsm4Properties(this.errorProperties, PSM_WS_PROPERTIES_ERROR_NAME, PSM_WS_PROPERTIES_ERROR_TYPE);
	}

	// -- helper methods --

	private Psm createPsm4Properties(Properties properties, String name, String type) throws Exception {
		// The prefix must be at least three characters, which both names meet; the empty suffix
		// leaves the name without the default .tmp ending, and the file is created in the scomp
		// temporary folder.
		File propertiesFile = File.createTempFile(name, "", IbapInfo.getIbapScompTmpFolder());
		// The file is removed when the JVM exits, so the model's file source is readable only
		// during this process.
		propertiesFile.deleteOnExit();
		FileWriter writer = new FileWriter(propertiesFile);
		try {
			// Besides the entries, store writes a comment line for the empty comment and a
			// timestamp line.
			properties.store(writer, "");
			writer.flush();
		} finally {
			// Closed in finally so the file handle is released even when store fails.
			writer.close();
		}
		PsmImpl psm = new PsmImpl(name, new FileInputSource(propertiesFile));
		psm.setName(name);
		psm.setType(type);
		psm.setFileExtension(PSM_WS_PROPERTIES_EXTENSION);
		// A single path element, so both files go under ws/properties.
		psm.setRelativePath(new String[] {PSM_WS_PROPERTIES_RELATIVE_PATH});
		return psm;
	}
	
	// -----------------------------------------------------------
	// Transformator properties
	// -----------------------------------------------------------

	private Properties errorProperties;
	private Properties metainfoProperties;
	/**
	 * Set only by a successful execute(Context) and cleared by doInitialization and
	 * abortUponFailure.
	 */
	private boolean executed;

	// -----------------------------------------------------------
	// Getters and Setters
	// -----------------------------------------------------------

	public boolean wasExecuted() {
		return this.executed;
	}

}
