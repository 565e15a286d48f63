// Stand-in for the BPM metamodel beans: the bean Group.
package com.fenterix.bpm.beans;


public interface Group extends Artifact {
}
