// Stand-in for the BPM metamodel beans: the bean CancelEventDefinition.
package com.fenterix.bpm.beans;


public interface CancelEventDefinition extends EventDefinition {
}
