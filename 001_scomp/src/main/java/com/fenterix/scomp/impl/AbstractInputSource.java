package com.fenterix.scomp.impl;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.LoggerFactory;

/**
 * This class provides default implementations for {@link #saveInto(File)}. Subclasses must only
 * override {@link #getInputStream()} and {@link #_saveInto(File)}. The rest is done.
 */
public abstract class AbstractInputSource implements InputSource {
	/**
	 * This method first calls {@link #checkTarget(File)} and then {@link #_saveInto(File)}.
	 */
	@Override
	public void saveInto(File pLocation) {
		// The target is checked first, so a failed check throws IllegalArgumentException before
		// _saveInto runs. A missing target may already have been created as an empty file by then.
		checkTarget(pLocation);
		_saveInto(pLocation);
	}

	/**
	 * An implementation-specific method to save this input's content into the specified target file.
	 * @param pLocation
	 */
	protected abstract void _saveInto(File pLocation);

	/**
	 * A convenience method that provides basic argument check for a {@link #saveInto(File)} method's
	 * argument: the target is created if missing and must be a writable regular file.
	 * @param pTarget
	 * @throws IllegalArgumentException if any check failed
	 */
	protected void checkTarget(File pTarget) {
		checkNonNull(pTarget);
		if (!pTarget.exists()) {
			try {
				// createNewFile returns false if the file appeared after the exists() check; that
				// case also counts as failure.
				if (!pTarget.createNewFile()) {
					throw new IllegalArgumentException("Cannot create yet not existing location " + pTarget.getAbsolutePath());
				}
			} catch (IOException e) {
				throw new IllegalArgumentException("Cannot create yet not existing location " + pTarget.getAbsolutePath());
			}
		}
		// An existing directory skips the creation step, so it is rejected only here.
		if (pTarget.isDirectory()) {
			throw new IllegalArgumentException("Not a regular file: " + pTarget.getAbsolutePath());
		}
		if (!pTarget.canWrite()) {
			throw new IllegalArgumentException("Cannot write on: " + pTarget.getAbsolutePath());
		}
	}

	/**
	 * A convenience method that copies input from inputstream to destination.
	 * @param pContent
	 * @param pLocation
	 * @throws IllegalArgumentException
	 * @throws RuntimeException
	 */
	protected void transfer(final InputStream pContent, final File pLocation) {
		checkNonNull(pContent);
		FileOutputStream fos = null;
		try {
			// An existing target is truncated and overwritten. A null location fails here and is
			// wrapped in RuntimeException.
			fos = new FileOutputStream(pLocation);
			byte[] buffer = new byte[2048];
			int read = pContent.read(buffer);
			while (read != -1) {
				// Only the first read bytes of the buffer are fresh; the rest may hold data from
				// an earlier pass.
				fos.write(buffer, 0, read);
				read = pContent.read(buffer);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			if (fos != null) {
				close(fos);
			}
			// The input stream is always closed, even on failure, so callers hand over ownership
			// of it.
			close(pContent);
		}
	}

	/**
	 * A convenience method that throws an <code>IllegalArgumentException</code>
	 * if the specified object is <code>null</code>, otherwise returns it.
	 * @param pArg
	 */
	protected static <T> T checkNonNull(T pArg) {
		if (pArg == null) {
			throw new IllegalArgumentException("Null not allowed");
		}
		return pArg;
	}

	/**
	 * A convenience method that safely closes the specified closeable if it's not <code>null</code>.
	 * If the specified arg is <code>null</code> nothing happens.<br>
	 * @param pOut
	 */
	protected void close(Closeable pOut) {
		if (pOut != null) {
			try {
				pOut.close();
			} catch (IOException ex) {
				// Close failures are only logged, so they never replace an exception already
				// leaving transfer.
				LoggerFactory.getLogger(AbstractInputSource.class).error(ex.getMessage(), ex);
			}
		}
	}
}
