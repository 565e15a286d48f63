// Stand-in for the BPM metamodel beans: the bean FlowElement.
package com.fenterix.bpm.beans;


public interface FlowElement extends BpmElement {
}
