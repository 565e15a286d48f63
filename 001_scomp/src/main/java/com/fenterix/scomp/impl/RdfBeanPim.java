/*
 * Wraps an RdfBean as a Pim with a required id, name and type. The bean is reachable only through
 * getRdfBean, because the stream, document, extension and save operations all throw
 * UnsupportedOperationException.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.InputStreamUnavailable;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.project.beans.Document;
import com.fenterix.sw.tools.r2b.RdfBean;

import java.io.File;
import java.io.InputStream;

public class RdfBeanPim implements Pim {

	private RdfBean _content;
	private String _id, _name, _filename, _type;

	public RdfBeanPim(final String pId, final String pName, final RdfBean pContent, final String pType) {
		_id = checkNonNull(pId);
		_name = checkNonNull(pName);
		_content = checkNonNull(pContent);
		_type = checkNonNull(pType);
	}

	public Document asDoc() {
		throw new UnsupportedOperationException();
	}

	public String getFileExtension() {
		throw new UnsupportedOperationException();
	}

	public InputStream getContent() throws InputStreamUnavailable {
		throw new UnsupportedOperationException();
	}

	public String getId() {
		return _id;
	}

	public String getName() {
		return _name;
	}

	public String getType() {
		return _type;
	}

	/**
	 * Without an explicit filename the id is used, so id "b1" gives filename "b1" until
	 * setFilename is called; setFilename(null) restores that fallback.
	 */
	public String getFilename() {
		return (_filename == null) ? getId() : _filename;
	}

	public void setFilename(final String pFilename) {
		_filename = pFilename;
	}

	public RdfBean getRdfBean() {
		return _content;
	}

	public void saveAs(final File pLocation) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Used only by the constructor, so all four constructor arguments must be non-null while the
	 * filename may stay null.
	 */
	private static <T> T checkNonNull(final T t) {
		if (t == null) {
			throw new IllegalArgumentException("Null not allowed");
		}
		return t;
	}
}
