// Stand-in for the BPM metamodel beans: the bean IntermediateThrowEvent.
package com.fenterix.bpm.beans;


public interface IntermediateThrowEvent extends ThrowEvent {
}
