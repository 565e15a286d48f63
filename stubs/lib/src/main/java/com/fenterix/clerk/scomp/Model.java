// Stand-in for the host's compiler API: a model (pim or psm).
package com.fenterix.clerk.scomp;

import java.io.File;

public interface Model {

	String getId();

	String getFilename();

	String getFileExtension();

	void saveAs(File pFile);
}
