// Stand-in for the BPM metamodel beans: the bean CreationPolicy.
package com.fenterix.bpm.beans;


public interface CreationPolicy extends BpmElement {
}
