/*
 * Serves a project Document through the ProjectManager, either as a raw content stream or as a
 * parsed RDF document, with the cache flag passed through to getRdfDocument.
 */
package com.fenterix.scomp.impl;

import com.fenterix.project.api.ProjectManager;
import com.fenterix.project.api.RdfDocument;
import com.fenterix.project.beans.Document;
import com.fenterix.sw.Model;

import java.io.File;
import java.io.InputStream;

/**
 * An input source based on a {@link Document} object, which is a concrete implementation of
 * the {@link InputSource} interface.
 */
public class DocInputSource
		extends AbstractInputSource {
	private ProjectManager _pmgr;
	private Document _doc;
	private boolean _cache;

	public DocInputSource(ProjectManager pPmgr, Document pDoc, boolean pCache) {
		_pmgr = checkNonNull(pPmgr);
		_doc = checkNonNull(pDoc);
		_cache = pCache;
	}

	public DocInputSource(ProjectManager pPmgr, Document pDoc) {
		// Caching is enabled by default.
		this(pPmgr, pDoc, true);
	}

	@Override // InputSource
	public InputStream getInputStream() {
		try {
			// Checked failures from the manager are wrapped in RuntimeException; the caller owns
			// and must close the returned stream.
			return _pmgr.getContentAsStream(_doc);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override // AbstractInputSource
	protected void _saveInto(File pLocation) {
		// saveInto still runs checkTarget first, so a missing target may be created as an empty
		// file before this throws.
		throw new UnsupportedOperationException();
	}

	public Model getModel()
			throws Exception {
		return getRdfDoc().getModel();
	}

	public RdfDocument getRdfDoc() {
		try {
			return _pmgr.getRdfDocument(_doc, _cache, true, false);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Document getDoc() {
		return _doc;
	}

}
