// Stand-in for the BPM metamodel beans: the bean TextAnnotation.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface TextAnnotation extends Artifact {
	default String getText() {
		return getLiteral(R2bHelper.P_BPM_TEXT);
	}
}
