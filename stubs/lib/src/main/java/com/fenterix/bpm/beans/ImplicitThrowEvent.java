// Stand-in for the BPM metamodel beans: the bean ImplicitThrowEvent.
package com.fenterix.bpm.beans;


public interface ImplicitThrowEvent extends ThrowEvent {
}
