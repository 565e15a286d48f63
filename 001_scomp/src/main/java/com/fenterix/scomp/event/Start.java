/*
 * Start event that records the Pim count and, as a side effect of construction, deletes and
 * recreates the temporary scomp folder.
 */
package com.fenterix.scomp.event;

import com.fenterix.clerk.commons.FileUtils;
import com.fenterix.clerk.conf.IbapInfo;
import com.fenterix.clerk.scomp.CompEventType;
import com.fenterix.clerk.scomp.Context;

import java.io.File;

public class Start extends AbstractCompEvent 
{
	private File _targetFolder;
	private int _pimCount;
	
	public Start(Context pContext, int pPimCount)
	{
		super(pContext);
		
		_pimCount = pPimCount;
		_targetFolder = IbapInfo.getIbapScompTmpFolder();
		// An existing folder is deleted first, so output left from an earlier run does not carry
		// over into this one.
		if (_targetFolder.exists()) FileUtils.delete(_targetFolder);
		boolean created = _targetFolder.mkdirs();
		// mkdirs returns false when the folder already exists, so an error is raised only if the
		// folder is still missing afterwards.
		if ( ! created && ! _targetFolder.exists())
			throw new RuntimeException("Could not create temporary scomp folder " + _targetFolder.getAbsolutePath());
	}

	public int getPimCount()
	{
		return _pimCount;
	}

	public File getTargetFolder()
	{
		return _targetFolder;
	}

	public CompEventType getType()
	{
		return CompEventType.START;
	}
}
