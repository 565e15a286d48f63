/*
 * Holds a non-null pair of names linking a pf parameter to a BPM variable, plus flags marking the
 * mapping as a boolean constant or a null constant.
 */
package com.fenterix.scomp.bpmn.activiti.pf;

public class VarMapping {
	private String _pfParam;
	private String _bpmVar;
    private boolean isBooleanConstant;
    private boolean isNullConstant;
    private boolean booleanValue;

	/**
	 * A null for either name throws IllegalArgumentException.
	 */
	public VarMapping( String pPfParam, String pBpmVar )
	{
		_pfParam = checkNonNull( pPfParam );
		_bpmVar = checkNonNull( pBpmVar );
	}

	public String getBpmVar()
	{
		return _bpmVar;
	}

	public String getPfParam()
	{
		return _pfParam;
	}

	protected static <T> T checkNonNull( T pParam )
	{
	    if(pParam == null)
	        throw new IllegalArgumentException( "Null not allowed" );

	    return pParam;
	}

    /**
     * booleanValue has meaning only once this flag is set; both flags start false and cannot be
     * cleared.
     */
    public void setBooleanConstant(boolean isTrue){
        booleanValue = isTrue;
        isBooleanConstant = true;
    }

    public void setNullConstant(){
        isNullConstant = true;
    }

    public boolean getIsBooleanConstant(){
        return isBooleanConstant;
    }

    public boolean getIsNullConstant(){
        return isNullConstant;
    }

    public boolean getBooleanValue(){
        return booleanValue;
    }
}
