/*
 * Resolver that ignores the Pim and returns the base path unchanged, so Example writes every model
 * straight into its output folder.
 */
package com.fenterix.scomp.usage;

import com.fenterix.clerk.scomp.Pim;
import com.fenterix.scomp.persistence.OutputPathResolver;

import java.io.File;

/**
 * Put in use whenever testing is required.
 *
 */
public class FakeOutputPathResolver implements OutputPathResolver {

	public File resolve(Pim pPim, File pBasePath) {
		return pBasePath;
	}

    @Override
    public String getPsmRoot() {
	    return "";        
    }

}
