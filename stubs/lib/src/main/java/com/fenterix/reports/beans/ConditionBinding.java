// Stand-in for the reports metamodel beans: the bean ConditionBinding.
package com.fenterix.reports.beans;

import com.fenterix.reports.beans.helper.R2bHelper;

public interface ConditionBinding extends TemplateBinding {
}
