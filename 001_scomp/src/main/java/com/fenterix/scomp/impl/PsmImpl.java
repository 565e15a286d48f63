/*
 * Holds one output artifact. The id and the InputSource are fixed at construction; name, type,
 * extension, filename, relative path and originating Pim are set later through setters. Content is
 * never stored here: getContent and saveAs both hand off to the input source, so each read gives
 * whatever that source yields at that moment. Equality and hashing use only the id and the file
 * extension.
 */
package com.fenterix.scomp.impl;

import com.fenterix.clerk.scomp.InputStreamUnavailable;
import com.fenterix.clerk.scomp.Pim;
import com.fenterix.clerk.scomp.Psm;

import java.io.File;
import java.io.InputStream;

public class PsmImpl implements Psm {

	/**
	 * Shared empty array used as the default relative path; setRelativePath rejects only null, so
	 * an empty varargs call also gives an empty path, though not this same instance.
	 */
	public static final String[] RELATIVE_TO_PIM = new String[0];

	private String _id;
	private String _filename;
	private String[] _relativePath = RELATIVE_TO_PIM;
	private String _fileExtension;
	private String _type;
	private String _name;
	private InputSource _is;
	private Pim _source;

	public PsmImpl(String pID, InputSource pInputSource) {
		_id = checkNonNull(pID);
		_is = checkNonNull(pInputSource);
	}

	public Pim getSource() {
		return _source;
	}

	public void setSource(Pim pSource) {
		_source = pSource;
	}

	public String[] getRelativePath() {
		return _relativePath;
	}

	public void setRelativePath(final String... pRelativePath) {
		_relativePath = checkNonNull(pRelativePath);
	}

	public String getType() {
		return _type;
	}

	public void setType(final String pType) {
		_type = pType;
	}

	public String getFilename() {
		// Falls back to the id when no filename was set, so a PSM built with id "report" and no
		// setFilename call reports "report".
		return (_filename == null) ? getId() : _filename;
	}

	public void setFilename(final String pFilename) {
		_filename = pFilename;
	}

	public String getName() {
		return _name;
	}

	public void setName(final String pName) {
		_name = pName;
	}

	public String getId() {
		return _id;
	}

	public String getFileExtension() {
		return _fileExtension;
	}

	public void setFileExtension(final String pFileExtension) {
		_fileExtension = pFileExtension;
	}

	public void saveAs(final File pLocation) {
		_is.saveInto(pLocation);
	}

	public InputStream getContent() throws InputStreamUnavailable {
		try {
			return _is.getInputStream();
		} catch(Exception e) {
			// Any exception from the source, checked or runtime, is wrapped so callers handle a
			// single checked type.
			throw new InputStreamUnavailable(e);
		}
	}

	public String toString() {
		return String.format("Psm[%s]", getId());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (_fileExtension == null ? 0 : _fileExtension.hashCode());
		result = prime * result + (_id == null ? 0 : _id.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PsmImpl other = (PsmImpl) obj;
		if (_fileExtension == null) {
			if (other._fileExtension != null) {
				return false;
			}
		} else if (!_fileExtension.equals(other._fileExtension)) {
			return false;
		}
		if (_id == null) {
			if (other._id != null) {
				return false;
			}
		} else if (!_id.equals(other._id)) {
			return false;
		}
		return true;
	}

	protected static <T> T checkNonNull(final T t) {
		if (t == null) {
			throw new IllegalArgumentException("Null not allowed");
		}
		return t;
	}
}
