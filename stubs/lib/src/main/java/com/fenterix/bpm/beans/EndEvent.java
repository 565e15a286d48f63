// Stand-in for the BPM metamodel beans: the bean EndEvent.
package com.fenterix.bpm.beans;


public interface EndEvent extends ThrowEvent {
}
