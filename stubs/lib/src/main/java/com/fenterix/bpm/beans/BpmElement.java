// Stand-in for the BPM metamodel beans: the bean BpmElement.
package com.fenterix.bpm.beans;

import com.fenterix.commons.beans.HasDescription;
import com.fenterix.commons.beans.HasName;

public interface BpmElement extends HasName, HasDescription {
}
