// Stand-in for the BPM metamodel beans: the bean DataInputAssociation.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.command.Assign;

import java.util.List;

public interface DataInputAssociation extends BpmElement {
	default BeanList<Assign> getAssignment() {
		List<Assign> elements = getListBeans(R2bHelper.P_BPM_ASSIGNMENT);
		return () -> elements;
	}
}
