// Stand-in for the BPM metamodel beans: the bean MessageEventDefinition.
package com.fenterix.bpm.beans;


public interface MessageEventDefinition extends EventDefinition, HasServiceCallDetails {
}
