// Stand-in for the BPM metamodel beans: the bean IntermediateCatchEvent.
package com.fenterix.bpm.beans;


public interface IntermediateCatchEvent extends CatchEvent {
}
