// Stand-in for the BPM metamodel beans: the bean ThrowEvent.
package com.fenterix.bpm.beans;


public interface ThrowEvent extends Event, HasDataInputAssociations {
}
