// Stand-in for the BPM metamodel beans: the bean Artifact.
package com.fenterix.bpm.beans;


public interface Artifact extends BpmElement {
}
