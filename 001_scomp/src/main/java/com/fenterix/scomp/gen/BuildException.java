/*
 * Transformation failure raised while building, optionally tagged with a document name and id that
 * are prefixed to the message.
 */
package com.fenterix.scomp.gen;

import com.fenterix.clerk.scomp.TransformationException;

public class BuildException extends TransformationException
{
	private String _docName;
	private String _docId;
	
	public BuildException(String pFormat, Object... pArgs)
	{
		// The message is built with String.format, so ("bad %s", "x") gives "bad x".
		this(String.format(pFormat, pArgs));
	}

	public BuildException(String arg0, Throwable arg1) 
	{
		super(arg0, arg1);
	}

	public BuildException(String arg0) 
	{
		super(arg0);
	}

	public BuildException(Throwable arg0) 
	{
		super(arg0);
	}

	public String getDocId()
	{
		return _docId;
	}
	
	public void setDocId(String pDocId)
	{
		_docId = pDocId;
	}

	public String getDocName()
	{
		return _docName;
	}

	public void setDocName(String pDocName)
	{
		_docName = pDocName;
	}

	public String getMessage()
	{
		// The prefix appears only when a name is set; with name a, no id and message m, the result
		// is "a/null: m".
		return _docName == null ? super.getMessage() : 
			String.format("%s/%s: %s", _docName, _docId, super.getMessage());
	}
}
