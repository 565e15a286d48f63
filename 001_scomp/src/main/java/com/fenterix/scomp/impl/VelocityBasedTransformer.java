/*
 * Base for transformers that render Velocity templates into output artifacts. A START event
 * records the run's target folder and calls the subclass's doInitialization; an END event calls
 * doCleanup, and onEvent always returns false. Between these events, createPsm merges a template
 * into a UTF-8 temporary file inside the target folder and wraps that file as a PsmImpl with the
 * given id, name and extension.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.CompEvent;
import com.fenterix.clerk.scomp.CompListener;
import com.fenterix.clerk.scomp.TransformationException;
import com.fenterix.clerk.scomp.Transformer;
import com.fenterix.scomp.event.Start;
import com.fenterix.scomp.util.VelocityEnabled;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;

import org.apache.velocity.VelocityContext;
import org.slf4j.LoggerFactory;

public abstract class VelocityBasedTransformer extends VelocityEnabled implements Transformer, CompListener {
	
	/**
	 * Folder for temporary outputs. It stays null until START or setTargetFolder sets it, and
	 * while null, createTempFile uses the system default temp folder.
	 */
	private File _targetFolder;
	
	protected PsmImpl createPsm(final VelocityContext pCtx, 
								final String pTemplate, 
								final String pId, 
								final String pName, 
								final String pExtension) throws TransformationException {
		final PsmImpl psm = new PsmImpl(pId, new FileInputSource(applyTemplate(pCtx, pTemplate, pExtension)));
		psm.setName(pName);
		psm.setFileExtension(pExtension);
		return psm;
	}

	/**
	 * Renders into memory and returns the text instead of writing a file; unlike the file variant,
	 * it lets exceptions propagate unwrapped.
	 */
	protected String applyTemplate(final VelocityContext pCtx, final String pTemplate) throws Exception {
		final StringWriter osw = new StringWriter();
		try {
			loadTemplate(pTemplate).merge(pCtx, osw);
			osw.flush();
		} finally {
			osw.close();
		}
		return osw.toString();
	}

	protected File applyTemplate(final VelocityContext pCtx, 
			final String pTemplate, 
			final String pExtension) throws TransformationException {
		OutputStreamWriter osw = null;
		File tempFile = null;
		try {
			// The extension becomes the temp file's suffix, so "html" gives a name that starts
			// with ___ and ends in .html.
			tempFile = File.createTempFile("___", "." + pExtension, _targetFolder);
			final FileOutputStream fos = new FileOutputStream(tempFile);
			osw = new OutputStreamWriter(fos, "UTF8");
			loadTemplate(pTemplate).merge(pCtx, osw);
			osw.flush();
		} catch (Exception ex) {
			throw new TransformationException(String.format("Attempt to apply template %s failed: %s", pTemplate, ex.getMessage()), ex);
		} finally {
			if (osw != null) {
				try {
					osw.close();
				} catch (IOException ioex) {
					// Close failures are only logged, so a render that already succeeded still
					// returns its file.
					LoggerFactory.getLogger(VelocityBasedTransformer.class).error(ioex.getMessage(), ioex);
				}
			}
		}
		return tempFile;
	}

	public boolean onEvent(CompEvent pEvent) {
		switch(pEvent.getType()) {
		case START:
			_targetFolder = ((Start)pEvent).getTargetFolder();
			try {
				doInitialization();
			} catch (Exception ex) {
				throw new RuntimeException(ex);
			}
			break;
		case END:
			doCleanup();
			break;
		}
		return false;
	}
	
	public void setTargetFolder(File pTargetFolder) {
		_targetFolder = pTargetFolder;
	}
	
	public File getTargetFolder() {
		return _targetFolder;
	}
	
	protected abstract void doInitialization() throws Exception;
}
