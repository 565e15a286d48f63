/*
 * Outcome kinds an End event reports; a plain End always reports OK.
 */
package com.fenterix.scomp.event;

public enum EndEventType
	{
		OK, PIM_FAILURE, GENERAL_FAILURE		
	}
