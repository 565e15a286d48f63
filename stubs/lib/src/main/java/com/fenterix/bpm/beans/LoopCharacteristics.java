// Stand-in for the BPM metamodel beans: the bean LoopCharacteristics.
package com.fenterix.bpm.beans;


public interface LoopCharacteristics extends BpmElement {
}
