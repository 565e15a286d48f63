package com.fenterix.scomp.persistence;

import com.fenterix.clerk.scomp.Pim;

import java.io.File;

/**
 * Strategy for resolving how to save Models outcome from Transformer
 * execution. The reason for this is that those artifacts form outside pims may
 * be used to compile those outside pims and thus those files must be
 * consistent with the pim relative location. Other types of files may not need
 * this since they are not treated as outcome of pim, eg, {@link Document}.
 * 
 * 
 */
public interface OutputPathResolver {
    
    /**
     * Gives the Psm root as a plain String; the testing resolver returns an empty one, so callers
     * must not assume it names a folder.
     */
    String getPsmRoot();
    
	/**
	 * Find out where a Model should be persisted based on pPim physical
	 * location
	 * 
	 * @param pPim
	 * @param pBasePath
	 * @return
	 */
	File resolve(Pim pPim, File pBasePath);
}
