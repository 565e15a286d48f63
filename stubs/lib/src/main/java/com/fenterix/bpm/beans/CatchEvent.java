// Stand-in for the BPM metamodel beans: the bean CatchEvent.
package com.fenterix.bpm.beans;


public interface CatchEvent extends Event, HasDataOutputAssociations {
}
