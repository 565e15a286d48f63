// Stand-in for the BPM metamodel beans: the bean HumanResourcePolicy.
package com.fenterix.bpm.beans;


public interface HumanResourcePolicy extends CreationPolicy {
}
