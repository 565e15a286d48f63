// Stand-in for the BPM metamodel beans: the bean MultiInstanceLoopCharacteristics.
package com.fenterix.bpm.beans;

import com.fenterix.bpm.beans.helper.R2bHelper;
import com.fenterix.var.beans.ContentHolder;

import java.util.Collection;

public interface MultiInstanceLoopCharacteristics extends LoopCharacteristics, AdHocSubProcessMultiInstanceLoopCharacteristicsUnion {
	default boolean getIsSequential() {
		return Boolean.TRUE.equals(getLiteral(R2bHelper.P_BPM_IS_SEQUENTIAL));
	}

	default MultiInstanceBehaviorEnum getBehavior() {
		return getEnum(R2bHelper.P_BPM_BEHAVIOR, MultiInstanceBehaviorEnum.class);
	}

	default EventDefinition getOneOneBehaviorEventRef() {
		return getBean(R2bHelper.P_BPM_ONE_BEHAVIOR_EVENT_REF);
	}

	default EventDefinition getOneNoneBehaviorEventRef() {
		return getBean(R2bHelper.P_BPM_NONE_BEHAVIOR_EVENT_REF);
	}

	default ContentHolder getOneLoopCardinality() {
		return getBean(R2bHelper.P_BPM_LOOP_CARDINALITY);
	}

	default ContentHolder getOneLoopDataInputRef() {
		return getBean(R2bHelper.P_BPM_LOOP_DATA_INPUT_REF);
	}

	default ContentHolder getOneInputDataItem() {
		return getBean(R2bHelper.P_BPM_INPUT_DATA_ITEM);
	}

	default ContentHolder getOneLoopDataOutputRef() {
		return getBean(R2bHelper.P_BPM_LOOP_DATA_OUTPUT_REF);
	}

	default Collection<ComplexBehaviorDefinition> getComplexBehaviorDefinition() {
		return getBeans(R2bHelper.P_BPM_COMPLEX_BEHAVIOR_DEFINITION);
	}
}
