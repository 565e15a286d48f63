package com.fenterix.scomp.impl;

import java.io.File;
import java.io.InputStream;

/**
 * A PIM can be identified by different means depending on the type of input source the system relies
 * on. This interface models such a PIM by exposing the same content via
 * a local file or from a document entity directly.
 */
public interface InputSource {
	/**
	 * Returns the stream for the pim's content. Closing the stream should be done by whichever client
	 * had asked for it.
	 */
	InputStream getInputStream();

	/**
	 * Saves the input source's content into the specified location. Certain implementations may require
	 * the target file to meet other criteria, thus such criteria must be brought into the function's
	 * documentation.
	 * @param pLocation
	 */
	void saveInto(File pLocation);

}
