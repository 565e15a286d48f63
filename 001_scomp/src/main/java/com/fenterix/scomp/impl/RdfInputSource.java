/*
 * Serializes an RDF Model as pretty-printed RDF/XML, either to a new temporary file wrapped in a
 * stream or directly to a location the caller gives. The model is serialized again on every call.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.commons.DeleteOnCloseFileInputStream;
import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.sw.Model;
import com.fenterix.sw.Syntax;
import com.fenterix.sw.serial.SerializationException;
import com.fenterix.sw.serial.Serializer;
import com.fenterix.sw.serial.dimpl.DefaultSerializer;

import java.io.File;
import java.io.InputStream;

public class RdfInputSource extends AbstractInputSource {

	/**
	 * One serializer is built once and shared by every instance.
	 */
	private static final Serializer S = buildSerializer();
	private Model _model;

	public RdfInputSource(final Model pModel) {
		_model = checkNonNull(pModel);
	}

	public InputStream getInputStream() {
		try {
			// The temporary file goes in the configured scratch folder, and createTempFile gives
			// concurrent calls distinct files.
			final File aux = File.createTempFile("___", ".rdf", IbapInfo.getIbapTmpFolder());
			S.serialize(_model, Syntax.RDF_XML, aux);
			return new DeleteOnCloseFileInputStream(aux);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	protected void _saveInto(final File pLocation) {
		try {
			S.serialize(_model, Syntax.RDF_XML, pLocation);
		} catch (SerializationException e) {
			throw new RuntimeException(e);
		}
	}

	private static Serializer buildSerializer() {
		final Serializer s = new DefaultSerializer();
		s.setPretty(true);
		return s;
	}
}
