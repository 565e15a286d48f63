// Stand-in for the BPM metamodel beans: the bean DataState.
package com.fenterix.bpm.beans;


public interface DataState extends BpmElement {
}
