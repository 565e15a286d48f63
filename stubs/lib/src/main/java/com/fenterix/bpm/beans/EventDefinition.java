// Stand-in for the BPM metamodel beans: the bean EventDefinition.
package com.fenterix.bpm.beans;


public interface EventDefinition extends BpmElement {
}
