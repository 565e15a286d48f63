// Stand-in for the BPM metamodel beans: the bean Activity.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;

public interface Activity extends FlowNode, MessageFlowNode, HasDataInputAssociations, HasDataOutputAssociations {
	default boolean getIsForCompensation() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_IS_FOR_COMPENSATION));
	}

	default int getStartQuantity() {
		Number value = getLiteral(R2bHelper.P_BPM_START_QUANTITY);
		return value == null ? 1 : value.intValue();
	}

	default int getCompletionQuantity() {
		Number value = getLiteral(R2bHelper.P_BPM_COMPLETION_QUANTITY);
		return value == null ? 1 : value.intValue();
	}

	default SequenceFlow getOneDefault() {
		return getBean(R2bHelper.P_BPM_DEFAULT);
	}

	default LoopCharacteristics getOneLoopCharacteristics() {
		return getBean(R2bHelper.P_BPM_LOOP_CHARACTERISTICS);
	}

	default PushPolicy getOnePushPolicy() {
		return getBean(R2bHelper.P_BPM_PUSH_POLICY);
	}

	default CreationPolicy getOneCreationPolicy() {
		return getBean(R2bHelper.P_BPM_CREATION_POLICY);
	}

	default DelegationPolicy getOneDelegationPolicy() {
		return getBean(R2bHelper.P_BPM_DELEGATION_POLICY);
	}

	default EscalablePolicy getOneEscalablePolicy() {
		return getBean(R2bHelper.P_BPM_ESCALABLE_POLICY);
	}

	default RejectPolicy getOneRejectPolicy() {
		return getBean(R2bHelper.P_BPM_REJECT_POLICY);
	}

	default DeallocatePolicy getOneDeallocatePolicy() {
		return getBean(R2bHelper.P_BPM_DEALLOCATE_POLICY);
	}
}
